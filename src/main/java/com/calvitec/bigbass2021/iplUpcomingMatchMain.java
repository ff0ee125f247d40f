/*
 * An activity that lists matches read from the Firebase "UpcommingMatch" node. onCreate keeps the
 * screen on, reads the ispurchase flag, and sets up the action bar and the database reference.
 * initWidget then binds the ListView and calls getUpcommingMatch, which attaches a
 * ValueEventListener. Each delivery rebuilds an iplModelUpcomming list from the node's children
 * and replaces the adapter. onDestroy detaches the listener kept in the field.
 */
package com.calvitec.bigbass2021;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.calvitec.bigbass2021.bigbassipladapter.MatchListUpcommingAdp;
import com.calvitec.bigbass2021.bigbassiplmodel.iplModelUpcomming;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class iplUpcomingMatchMain extends AppCompatActivity {


    ListView lvData;
    int j;
    private DatabaseReference mDatabase;
    private ValueEventListener valueEventListener;
    Boolean ispurchase = false;

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves the same as the back button.
        onBackPressed();
        return true;
    }

    public void setActionBar(String title) {
        // getSupportActionBar returns null when the theme has no action bar, so this needs a theme
        // that provides one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        actionBar.setTitle(title);
        actionBar.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on while this activity is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.iplactivity_upcomming);
        // Reads "ispurchase" from the preference file named by iplRecentmatchballbyactivity.never;
        // the value defaults to false.
        SharedPreferences prefs = getSharedPreferences(iplRecentmatchballbyactivity.never, MODE_PRIVATE);
        ispurchase = prefs.getBoolean("ispurchase", false);
        String title = getResources().getString(R.string.title_section3);
        setActionBar(title);

        // Must be set before initWidget, since getUpcommingMatch attaches its listener to this
        // reference.
        mDatabase = FirebaseDatabase.getInstance().getReference("UpcommingMatch");
        initWidget();

    }

    public void initWidget() {
        lvData = findViewById(R.id.lvData);
        getUpcommingMatch();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // A closed screen stops following the node.
        mDatabase.removeEventListener(valueEventListener);
        super.onDestroy();
    }

    private boolean your_date_is_outdated = false;
    private static final String ARG_SECTION_NUMBER = "section_number";

    public void getUpcommingMatch() {

        try {
            // The listener is assigned inside the call so onDestroy can remove the same instance.
            // Firebase sends the current children first and then sends them again after each
            // change.
            mDatabase.addValueEventListener(valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {

                        ArrayList<iplModelUpcomming> clist = new ArrayList<>();
                        // Children arrive in the order Firebase returns them, ordered by key, and
                        // that becomes the list order.
                        for (DataSnapshot ds : dataSnapshot.getChildren()) {

                            // Every child must be a map. A child without "date" makes parse throw
                            // NullPointerException, and only that match is left out.
                            HashMap mapdata = (HashMap) ds.getValue();
                            // Each cast to String needs a string or an absent value. Any other
                            // type throws ClassCastException to the outer catch, and then no
                            // adapter is set for that delivery.
                            final String date = (String) mapdata.get("date");
                            iplModelUpcomming model = new iplModelUpcomming();
                            model.setDate(date);
                            model.setLocation((String) mapdata.get("location"));
                            model.setMatch((String) mapdata.get("match"));
                            model.setMatch_time((String) mapdata.get("match_time"));
                            model.setTeam1logourl((String) mapdata.get("team1logourl"));
                            model.setTeam1name((String) mapdata.get("team1name"));
                            model.setTeam2logourl((String) mapdata.get("team2logourl"));
                            model.setTeam2name((String) mapdata.get("team2name"));
                            // parse ignores text after the first match, so only the start of the
                            // value has to fit yyyy-MM-dd.
                            SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-MM-dd");
                            try {

                                sdfSource.parse(date);
                                // Every entry with a parsable date is added, whether it falls
                                // before or after today.
                                clist.add(model);

                            } catch (ParseException | NullPointerException e) {
                                e.printStackTrace();
                            }


                        }


                        // A new adapter is set for each delivery, so the list shows only the
                        // latest snapshot, and an empty node gives an empty list.
                        lvData.setAdapter(new MatchListUpcommingAdp(clist, iplUpcomingMatchMain.this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Left empty, so a cancelled read keeps the last list on screen.
                @Override
                public void onCancelled(DatabaseError databaseError) {

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
