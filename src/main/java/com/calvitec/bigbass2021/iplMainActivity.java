/*
 * Subscribes to a Firebase node and rebuilds a six-page tab pager each time the node changes.
 * onCreate first links the tab strip and the ViewPager so that each follows the other, then
 * registers the listener. Each onDataChange converts the snapshot map to JSON and parses it with
 * Gson. It then stores the playing side, the match id and the current score in fields that
 * PagerAdapter and the session menu item read later. Until the first successful update,
 * current_score_obj stays null, no pager adapter is set and the session item does nothing.
 * onDestroy removes the listener.
 */
package com.calvitec.bigbass2021;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvitec.bigbass2021.bigbassiplmodel.iplData;
import com.calvitec.bigbass2021.bigbassiplmodel.iplTeamBet;
import com.calvitec.bigbass2021.bigbassiplolddata.iplScheduleActivity;
import com.calvitec.bigbass2021.bigbassiplutility.CricketLiveUtility;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONObject;

/**
 * Live score: the match from the Firebase "LiveMatch" node in six tabs (both teams' scoreboards,
 * both innings ball by ball, both teams' info). The options menu opens the other match screens.
 */
public class iplMainActivity extends AppCompatActivity {
    private DatabaseReference mDatabase;
    ValueEventListener valueEventListener;
    ViewPager viewPager;
    /**
     * Assigned in onDataChange before the pager adapter is created; PagerAdapter.getItem depends
     * on that order.
     */
    iplTeamBet current_score_obj;
    String playing_team, match_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iplactivity_recentmatchballbyactivity);
        CricketLiveUtility.setUpactionbar(this, getString(R.string.live_score), getSupportActionBar());
        final TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Tab order must match the positions handled in PagerAdapter.getItem.
        for (String title : new String[]{"Team A", "Team B", "Inning 1", "Inning 2", "Team 1 Info", "Team 2 Info"}) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager = findViewById(R.id.pager);
        // These two listeners keep tab and page in step both ways: swiping selects the tab, and
        // tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        mDatabase = FirebaseDatabase.getInstance().getReference("LiveMatch");
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    // Expects the node's value to be a map; anything else throws, the catch below
                    // logs it, and the screen keeps its previous state.
                    JSONObject object = new JSONObject((Map) dataSnapshot.getValue());
                    iplData data = new Gson().fromJson(object.toString(), iplData.class);
                    // getString throws when playing_team is missing, which skips the whole update,
                    // while optString tolerates a missing match_id.
                    playing_team = object.getString("playing_team");
                    match_id = object.optString("match_id");
                    current_score_obj = data.getCurrentScore().getTeamBet();
                    getSupportActionBar().setTitle(data.getTitle());
                    // A new adapter rebuilds every tab from the latest data.
                    viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        // A ValueEventListener fires once with the current data and then again on every change
        // under the node.
        mDatabase.addValueEventListener(valueEventListener);
    }

    @Override
    public void onDestroy() {
        // Removed here so that updates stop reaching this activity once it is destroyed.
        mDatabase.removeEventListener(valueEventListener);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.live_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_recent) {
            startActivity(new Intent(this, iplRecentMatchMain.class));
        } else if (id == R.id.action_upcoming) {
            startActivity(new Intent(this, iplUpcomingMatchMain.class));
        } else if (id == R.id.action_players) {
            startActivity(new Intent(this, iplCurrentMatchDetail.class));
        } else if (id == R.id.action_session && current_score_obj != null) {
            Intent intent = new Intent(this, iplSessionActivity.class);
            intent.putExtra("team1_name", current_score_obj.getScoreboardteam1name());
            intent.putExtra("team2_name", current_score_obj.getScoreboardteam2name());
            intent.putExtra("matchId", match_id);
            startActivity(intent);
        } else if (id == R.id.action_matchlist) {
            startActivity(new Intent(this, iplScheduleActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Tabs 0 and 1 get the score header and the playing side; 2 to 5 load their own data.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Index 5 falls to the default branch; getCount keeps every position within 0 to 5.
            switch (position) {
                case 0:
                    fragment = new iplTeamAFragment();
                    break;
                case 1:
                    fragment = new iplTeamBFragment();
                    break;
                case 2:
                    fragment = new iplTeamAinning1fragment();
                    break;
                case 3:
                    fragment = new iplTeamfragmentb();
                    break;
                case 4:
                    fragment = new iplTeam1Matchinfo();
                    break;
                default:
                    fragment = new iplTeam2Matchinfo();
            }
            // Every page gets the same arguments, read from the fields at the moment the pager
            // asks for the page. Passing current_score_obj with putSerializable requires
            // iplTeamBet to be Serializable.
            Bundle args = new Bundle();
            args.putString("team1", current_score_obj.getScoreboardteam1name());
            args.putString("team2", current_score_obj.getScoreboardteam2name());
            args.putSerializable("current_score_obj", current_score_obj);
            args.putString("playing_team", playing_team);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // Must equal the six tabs added in onCreate.
            return 6;
        }
    }
}
