/*
 * Shows a team-picker activity with eight animated tiles and a banner ad. onCreate builds the
 * screen and registers the activity as every tile's click listener. A tap stores the tile's team
 * code in input, and showSquadList then opens SquadList with that code as the "Team" extra, so
 * input must be set before showSquadList runs. Leaving through the up arrow goes through the
 * overridden finish, which applies the reverse slide.
 */
package com.calvitec.bigbass2021.bigbassiplolddata.iplFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.bigbassiplRest.InterAd;

public class Team extends AppCompatActivity implements View.OnClickListener {
    Context mcontext;

    private LinearLayout btn_chennai, btn_mumbhai, btn_kolkata, btn_hyder, btn_royal, btn_delhi, btn_kings, btn_rajsthan;
    /**
     * Loaded in onCreate from the "team_item_count" preferences under "count_key", and 0 when that
     * key is absent.
     */
    private int Item_Count = 0;

    /**
     * Team code of the last tapped tile, read by showSquadList; it stays null until a tile has
     * been tapped.
     */
    public String input;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bigbassiplfragment_team);
        // Must come after setContentView, because LoadAd looks up rlBanner in the content view and
        // would get null before it.
        LoadAd();
        setTitle("Team & Squad");

        // Assumes the theme provides an action bar; if getSupportActionBar returns null, these
        // calls throw a NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        btn_chennai = findViewById(R.id.btn_chennai);
        btn_mumbhai = findViewById(R.id.btn_mumbhai);
        btn_kolkata = findViewById(R.id.btn_kolkata);
        btn_hyder = findViewById(R.id.btn_hyder);
        btn_royal = findViewById(R.id.btn_royal);
        btn_delhi = findViewById(R.id.btn_delhi);
        btn_kings = findViewById(R.id.btn_kings);
        btn_rajsthan = findViewById(R.id.btn_rajsthan);

        btn_chennai.setAnimation(AnimationUtils.loadAnimation(this,R.anim.uptodown));
        btn_mumbhai.setAnimation(AnimationUtils.loadAnimation(this,R.anim.uptodown));
        btn_kolkata.setAnimation(AnimationUtils.loadAnimation(this,R.anim.anime_left_to_right));
        btn_hyder.setAnimation(AnimationUtils.loadAnimation(this,R.anim.anime_right_to_left));
        btn_royal.setAnimation(AnimationUtils.loadAnimation(this,R.anim.anime_left_to_right));
        btn_delhi.setAnimation(AnimationUtils.loadAnimation(this,R.anim.anime_right_to_left));
        btn_kings.setAnimation(AnimationUtils.loadAnimation(this,R.anim.downtoup));
        btn_rajsthan.setAnimation(AnimationUtils.loadAnimation(this,R.anim.downtoup));

        SharedPreferences sharedPreferences = getSharedPreferences("team_item_count",MODE_PRIVATE);
        Item_Count = sharedPreferences.getInt("count_key", 0);

        btn_chennai.setOnClickListener(this);
        btn_mumbhai.setOnClickListener(this);
        btn_kolkata.setOnClickListener(this);
        btn_hyder.setOnClickListener(this);
        btn_royal.setOnClickListener(this);
        btn_delhi.setOnClickListener(this);
        btn_kings.setOnClickListener(this);
        btn_rajsthan.setOnClickListener(this);


    }
    public void showSquadList() {
        // The "Team" extra carries input, so with no earlier tap SquadList receives null.
        Intent intent = new Intent(Team.this, SquadList.class);
        intent.putExtra("Team", input);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow maps to android.R.id.home and closes this screen; every item is still
        // passed to super, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // This is the reverse of the entry transition: the previous screen slides in from the left
        // and this one slides out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        super.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_chennai) {
            // For example, tapping btn_chennai sets input to "CSK", and SquadList is started with
            // the extra Team="CSK".
            input = "CSK";
            showSquadList();
            // startActivity only queues the launch, so storeItem still runs within the same click,
            // after the intent has been sent.
            storeItem();
        } else if (v.getId() == R.id.btn_mumbhai) {
            input = "MI";
            showSquadList();
            storeItem();
        } else if (v.getId() == R.id.btn_kolkata) {
            input = "KKR";
            showSquadList();
            storeItem();
        } else if (v.getId() == R.id.btn_hyder) {
            input = "SRH";
            showSquadList();
            storeItem();

        } else if (v.getId() == R.id.btn_royal) {
            input = "RCB";
            showSquadList();
            storeItem();
        } else if (v.getId() == R.id.btn_delhi) {
            input = "DC";
            showSquadList();
            storeItem();

        } else if (v.getId() == R.id.btn_kings) {
            input = "KXIP";
            showSquadList();
            storeItem();

        } else if (v.getId() == R.id.btn_rajsthan) {
            input = "RR";
            showSquadList();
            storeItem();
        }


    }

    public void storeItem() {
    }

    private void LoadAd() {
        // The bigbassiplfragment_team layout must contain rlBanner to hold the banner view.
        RelativeLayout relativeLayout = findViewById(R.id.rlBanner);
        relativeLayout.addView(InterAd.getInstance().showBanner(this));

    }

}
