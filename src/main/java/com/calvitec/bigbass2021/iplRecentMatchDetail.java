/*
 * Shows one finished match. onCreate copies the "pos" extra into the static match_id, sets the
 * action bar title from "title", and on a first start puts an iplFragment1 into R.id.container
 * with both team names and the "matchrecent" object as its arguments. The Ball By Ball menu item
 * later starts iplRecentmatchballbyactivity with match_id as "key", so onCreate must have run
 * before that item works.
 */
package com.calvitec.bigbass2021;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitec.bigbass2021.bigbassiplutility.CricketLiveUtility;

/**
 * One finished match: iplFragment1 shows team 1's innings; the Ball By Ball action opens both
 * innings of this match.
 */
public class iplRecentMatchDetail extends AppCompatActivity {
    /**
     * Read by iplFragment1 to pick this match out of "teamDetail".
     */
    public static String match_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iplactivity_recentmatchdetail);
        Intent intent = getIntent();
        // Static, so the value is shared across instances and the detail screen created last wins;
        // the menu handler reads this field, not the intent.
        match_id = intent.getStringExtra("pos");
        CricketLiveUtility.setUpactionbar(this, intent.getStringExtra("title"), getSupportActionBar());
        // After recreation the fragment manager restores the earlier fragment with its arguments,
        // so only a fresh start builds one.
        if (savedInstanceState == null) {
            iplFragment1 fragment = new iplFragment1();
            Bundle args = new Bundle();
            args.putString("team1", intent.getStringExtra("team1"));
            args.putString("team2", intent.getStringExtra("team2"));
            args.putSerializable("current_score_obj", intent.getSerializableExtra("matchrecent"));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recent_detail_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_ballbyball) {
            startActivity(new Intent(this, iplRecentmatchballbyactivity.class).putExtra("key", match_id));
        }
        // Home finishes the screen but still falls through, so the superclass result is returned
        // for every item.
        return super.onOptionsItemSelected(item);
    }
}
