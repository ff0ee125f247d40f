/*
 * Shows the two playing elevens of the current match and keeps them live. On creation the screen
 * binds its views and attaches a listener to the "playingeleven" database node. For each value the
 * listener receives, it turns the node's map into JSON, reads it with Gson into a match model and
 * rebuilds both team columns. Each team's name goes to its header only when it is non-empty, the
 * action bar title joins the two header texts, and addDatatoView appends one centered text row per
 * named player. The listener kept in a field is removed in onDestroy.
 */
package com.calvitec.bigbass2021;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitec.bigbass2021.bigbassiplmodel.iplModelCurrentMatchData;
import com.calvitec.bigbass2021.bigbassiplutility.CricketLiveUtility;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONObject;

public class iplCurrentMatchDetail extends AppCompatActivity {
    LayoutInflater layoutInflater;
    private DatabaseReference mDatabase;
    /**
     * Holds the listener registered in getPlayingElevenData; onDestroy hands this same instance to
     * removeEventListener, so the field is what ties registration and removal together.
     */
    private ValueEventListener valueEventListener;
    LinearLayout llTeam1Player,llTeam2Player;
    TextView tvTeam1,tvTeam2;
    /**
     * Scratch reference to the row most recently inflated by addDatatoView; each player row
     * overwrites it, so it never refers to more than the last row added.
     */
    View mView;

    /**
     * Order matters here: the layout must be set before initWidget looks up views, and
     * layoutInflater and mDatabase must exist before initWidget starts the listener whose callback
     * uses both.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CricketLiveUtility.changeStatusbar(getWindow(), iplCurrentMatchDetail.this);
        setContentView(R.layout.iplactivity_currentmatchdata);
        CricketLiveUtility.setUpactionbar(iplCurrentMatchDetail.this, "Current Players", getSupportActionBar());
        layoutInflater = LayoutInflater.from(this);
        mDatabase = FirebaseDatabase.getInstance().getReference("playingeleven");
        initWidget();
    }

    public void initWidget() {
        llTeam1Player = findViewById(R.id.llTeam1Player);
        llTeam2Player = findViewById(R.id.llTeam2Player);
        tvTeam1 = findViewById(R.id.tvteam1);
        tvTeam2 = findViewById(R.id.tvteam2);
        // Called last so that all four views the callback writes to have already been found.
        getPlayingElevenData();
    }

    public void getPlayingElevenData() {
        try {
            // The listener is stored in valueEventListener in the same expression that registers
            // it, which is the reference onDestroy later removes.
            mDatabase.addValueEventListener(valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {
                        // The node's value arrives as a map; wrapping it in a JSONObject and
                        // printing that gives Gson a JSON string to bind to
                        // iplModelCurrentMatchData. Any exception from here on is printed and ends
                        // this update, so later steps such as the second team's rows are not
                        // redone for that value.
                        Map dataMap = (Map) dataSnapshot.getValue();
                        JSONObject jsonObject = new JSONObject(dataMap);
                        Log.e("Data", "" + dataMap);

                        iplModelCurrentMatchData currentMatchData = new Gson().fromJson(jsonObject.toString(), iplModelCurrentMatchData.class);

                        // Clearing before adding makes each update replace the column rather than
                        // append a second copy of the players.
                        llTeam1Player.removeAllViews();
                        // A null or empty name leaves the header's earlier text in place, so an
                        // update without names keeps the last team names shown.
                        if(currentMatchData.getTeam1().getTeamName() != null && !currentMatchData.getTeam1().getTeamName().isEmpty()){
                            tvTeam1.setText(currentMatchData.getTeam1().getTeamName());
                        }
                        addDatatoView(currentMatchData.getTeam1(),llTeam1Player);

                        llTeam2Player.removeAllViews();
                        if(currentMatchData.getTeam2().getTeamName() != null && !currentMatchData.getTeam2().getTeamName().isEmpty()){
                            tvTeam2.setText(currentMatchData.getTeam2().getTeamName());
                        }
                        // The title is read back from the two headers, so it uses the last
                        // non-empty names, e.g. headers "A" and "B" give "A Vs B"; it is set
                        // before team 2's rows are added.
                        getSupportActionBar().setTitle(tvTeam1.getText().toString()+" Vs "+tvTeam2.getText().toString());
                        addDatatoView(currentMatchData.getTeam2(),llTeam2Player);



                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });
        } catch (Exception ex) {
        }
    }


    /**
     * Appends one row per player slot, 1 to 11 in slot order, to the end of llView, skipping null
     * or empty names; with only slot 3 empty, ten rows are added and slot 4 follows slot 2
     * directly. Each row is inflated without a parent and centered. Nothing is removed here, so
     * the caller clears llView first. Team 2's data is passed in as the same type as team 1's.
     */
    public void addDatatoView(iplModelCurrentMatchData.CurrentMatchTeam1 currentMatchData ,LinearLayout llView){
        if(currentMatchData.getPlayer1() != null && !currentMatchData.getPlayer1().isEmpty()){
            mView = layoutInflater.inflate(R.layout.ipllayout_singletext, null);
            TextView tvCommentTitle = mView.findViewById(R.id.tvCommentTitle);
            tvCommentTitle.setGravity(Gravity.CENTER);
            tvCommentTitle.setText(currentMatchData.getPlayer1());
            llView.addView(mView);
        }
        if(currentMatchData.getPlayer2() != null && !currentMatchData.getPlayer2().isEmpty()){
            mView = layoutInflater.inflate(R.layout.ipllayout_singletext, null);
            TextView tvCommentTitle = mView.findViewById(R.id.tvCommentTitle);
            tvCommentTitle.setGravity(Gravity.CENTER);
            tvCommentTitle.setText(currentMatchData.getPlayer2());
            llView.addView(mView);
        }
        if(currentMatchData.getPlayer3() != null && !currentMatchData.getPlayer3().isEmpty()){
            mView = layoutInflater.inflate(R.layout.ipllayout_singletext, null);
            TextView tvCommentTitle = mView.findViewById(R.id.tvCommentTitle);
            tvCommentTitle.setGravity(Gravity.CENTER);
            tvCommentTitle.setText(currentMatchData.getPlayer3());
            llView.addView(mView);
        }
        if(currentMatchData.getPlayer4() != null && !currentMatchData.getPlayer4().isEmpty()){
            mView = layoutInflater.inflate(R.layout.ipllayout_singletext, null);
            TextView tvCommentTitle = mView.findViewById(R.id.tvCommentTitle);
            tvCommentTitle.setGravity(Gravity.CENTER);
            tvCommentTitle.setText(currentMatchData.getPlayer4());
            llView.addView(mView);
        }
        if(currentMatchData.getPlayer5() != null && !currentMatchData.getPlayer5().isEmpty()){
            mView = layoutInflater.inflate(R.layout.ipllayout_singletext, null);
            TextView tvCommentTitle = mView.findViewById(R.id.tvCommentTitle);
            tvCommentTitle.setGravity(Gravity.CENTER);
            tvCommentTitle.setText(currentMatchData.getPlayer5());
            llView.addView(mView);
        }
        if(currentMatchData.getPlayer6() != null && !currentMatchData.getPlayer6().isEmpty()){
            mView = layoutInflater.inflate(R.layout.ipllayout_singletext, null);
            TextView tvCommentTitle = mView.findViewById(R.id.tvCommentTitle);
            tvCommentTitle.setGravity(Gravity.CENTER);
            tvCommentTitle.setText(currentMatchData.getPlayer6());
            llView.addView(mView);
        }
        if(currentMatchData.getPlayer7() != null && !currentMatchData.getPlayer7().isEmpty()){
            mView = layoutInflater.inflate(R.layout.ipllayout_singletext, null);
            TextView tvCommentTitle = mView.findViewById(R.id.tvCommentTitle);
            tvCommentTitle.setGravity(Gravity.CENTER);
            tvCommentTitle.setText(currentMatchData.getPlayer7());
            llView.addView(mView);
        }
        if(currentMatchData.getPlayer8() != null && !currentMatchData.getPlayer8().isEmpty()){
            mView = layoutInflater.inflate(R.layout.ipllayout_singletext, null);
            TextView tvCommentTitle = mView.findViewById(R.id.tvCommentTitle);
            tvCommentTitle.setGravity(Gravity.CENTER);
            tvCommentTitle.setText(currentMatchData.getPlayer8());
            llView.addView(mView);
        }
        if(currentMatchData.getPlayer9() != null && !currentMatchData.getPlayer9().isEmpty()){
            mView = layoutInflater.inflate(R.layout.ipllayout_singletext, null);
            TextView tvCommentTitle = mView.findViewById(R.id.tvCommentTitle);
            tvCommentTitle.setGravity(Gravity.CENTER);
            tvCommentTitle.setText(currentMatchData.getPlayer9());
            llView.addView(mView);
        }
        if(currentMatchData.getPlayer10() != null && !currentMatchData.getPlayer10().isEmpty()){
            mView = layoutInflater.inflate(R.layout.ipllayout_singletext, null);
            TextView tvCommentTitle = mView.findViewById(R.id.tvCommentTitle);
            tvCommentTitle.setGravity(Gravity.CENTER);
            tvCommentTitle.setText(currentMatchData.getPlayer10());
            llView.addView(mView);
        }

        if(currentMatchData.getPlayer11() != null && !currentMatchData.getPlayer11().isEmpty()){
            mView = layoutInflater.inflate(R.layout.ipllayout_singletext, null);
            TextView tvCommentTitle = mView.findViewById(R.id.tvCommentTitle);
            tvCommentTitle.setGravity(Gravity.CENTER);
            tvCommentTitle.setText(currentMatchData.getPlayer11());
            llView.addView(mView);
        }
    }


    @Override
    public void onDestroy() {
        // A closed screen stops following the node.
        mDatabase.removeEventListener(valueEventListener);
        super.onDestroy();
    }

    /**
     * The home item closes the screen; every item, home included, is still passed on to the
     * superclass and its result returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
