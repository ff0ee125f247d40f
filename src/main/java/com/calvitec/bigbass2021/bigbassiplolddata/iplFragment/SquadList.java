/*
 * Fetches one team's squad over HTTP and lists each player's name and role. onCreate sets up the
 * title, the back button and the banner, then calls getSquad. getSquad's AsyncTask shows a
 * progress dialog first. It then builds the URL from iplCommonUtils.url, the team code and ".txt",
 * and fetches it on a background thread. Finally, on the main thread, it dismisses the dialog and
 * either closes the screen or fills the list. The dialog field carries the dialog from
 * onPreExecute to onPostExecute.
 */
package com.calvitec.bigbass2021.bigbassiplolddata.iplFragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.bigbassiplRest.InterAd;
import com.calvitec.bigbass2021.bigbassiplolddata.iplCommonUtils;
import com.calvitec.bigbass2021.bigbassiplolddata.iplHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Squad of the team code in extra "Team", fetched as a JSON array of {"name","role"}. An empty
 * answer closes the screen with a toast, as the points table does.
 */
public class SquadList extends Activity {
    ListView listplayer;
    Dialog dialog;
    String team;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.iplsquadlist);

        // The code is used both in the title and in the request, e.g. code "CSK" shows "CSK Squad"
        // and fetches url + "CSK.txt".
        team = getIntent().getStringExtra("Team");
        ((TextView) findViewById(R.id.tvtitle)).setText(team + " Squad");
        listplayer = findViewById(R.id.listplayer);
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        RelativeLayout bannerAdLayout = findViewById(R.id.bannerAdContainer);
        // The banner view is attached and starts loading before the squad request begins.
        bannerAdLayout.addView(InterAd.getInstance().showBanner(SquadList.this));

        getSquad();
    }

    public void getSquad() {
        new AsyncTask<Void, Void, String>() {

            @Override
            public void onPreExecute() {
                dialog = iplCommonUtils.createDialog(SquadList.this);
            }

            @Override
            public String doInBackground(Void... params) {
                try {
                    // Any I/O or HTTP error is turned into an empty string, so onPostExecute takes
                    // the toast-and-finish path.
                    return new iplHttpRequest(iplCommonUtils.url + team + ".txt").prepare(iplHttpRequest.Method.GET).sendAndReadString();
                } catch (Exception e) {
                    return "";
                }
            }

            @Override
            public void onPostExecute(String result) {
                // Dismissed before either outcome, so the progress dialog never stays up over a
                // finished or filled screen.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (result == null || result.isEmpty()) {
                    Toast.makeText(SquadList.this, "Try after some time", Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
                List<Map<String, String>> players = new ArrayList<>();
                // A malformed element stops the loop at that point, but rows already read are
                // still shown; a body that is not a JSON array shows an empty list.
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject player = jsonArray.getJSONObject(i);
                        Map<String, String> row = new HashMap<>();
                        // optString does not throw on a missing key, so an incomplete player entry
                        // still gets a row.
                        row.put("name", player.optString("name"));
                        row.put("role", player.optString("role"));
                        players.add(row);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The keys "name" and "role" map by position to tvname and tvrole in each row
                // layout.
                listplayer.setAdapter(new SimpleAdapter(SquadList.this, players, R.layout.iplsquaditem,
                        new String[]{"name", "role"}, new int[]{R.id.tvname, R.id.tvrole}));
            }
        }.execute();
    }
}
