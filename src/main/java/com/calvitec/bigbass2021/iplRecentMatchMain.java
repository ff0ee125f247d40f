/*
 * Fills a ListView with the finished matches stored under the Firebase "RecentMatch" node and
 * keeps it current. addValueEventListener calls onDataChange on the first read and again on each
 * later change, and every call rebuilds the whole list from scratch. Each child's Map value is
 * turned into JSON text, parsed by Gson into iplRecentMatchModel and tagged with its child key.
 * The list is then sorted and handed to a new MatchListAdp, which replaces any earlier adapter.
 */
package com.calvitec.bigbass2021;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitec.bigbass2021.bigbassipladapter.MatchListAdp;
import com.calvitec.bigbass2021.bigbassiplmodel.iplRecentMatchModel;
import com.calvitec.bigbass2021.bigbassiplutility.CricketLiveUtility;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * Lists the finished matches of the Firebase "RecentMatch" node in date order.
 */
public class iplRecentMatchMain extends AppCompatActivity {
    ListView lvData;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iplactivity_upcomming);
        CricketLiveUtility.setUpactionbar(this, getString(R.string.title_section2), getSupportActionBar());
        // MatchListAdp loads the team logos through the shared ImageLoader.
        if (!ImageLoader.getInstance().isInited()) {
            // init may run only once per process, so a second screen opening reuses the
            // configuration already set.
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        lvData = findViewById(R.id.lvData);
        FirebaseDatabase.getInstance().getReference("RecentMatch").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ArrayList<iplRecentMatchModel> list = new ArrayList<>();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    // Nested Firebase nodes arrive as Maps; the round trip through JSONObject text
                    // lets Gson build the model from them.
                    iplRecentMatchModel model = new Gson().fromJson(new JSONObject((Map) ds.getValue()).toString(), iplRecentMatchModel.class);
                    // The child key is not part of the child's value, so it is attached after
                    // parsing.
                    model.setRecentMatchId(ds.getKey());
                    list.add(model);
                }
                // The order comes from iplRecentMatchModel's own compareTo, which Collections.sort
                // requires.
                Collections.sort(list);
                lvData.setAdapter(new MatchListAdp(list, iplRecentMatchMain.this));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }
}
