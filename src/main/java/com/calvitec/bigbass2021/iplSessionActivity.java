/*
 * Shows the session rows of two teams for one match, each team in its own list under its name.
 * onCreate adds a banner view, prepares a progress dialog, fills in the team names from the intent
 * and calls getSessionData. getSessionData sends a Retrofit call whose callbacks only log, then a
 * Volley GET to session.php. That response is split into the "session_team1" and "session_team2"
 * arrays, decoded with Gson into iplSessionData and shown through two SessionAdapters. The dialog
 * opens before the requests and closes when the Volley request answers or fails.
 */
package com.calvitec.bigbass2021;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.calvitec.bigbass2021.bigbassiplRest.InterAd;
import com.calvitec.bigbass2021.bigbassipladapter.SessionAdapter;
import com.calvitec.bigbass2021.bigbassiplmodel.iplSessionData;
import com.calvitec.bigbass2021.bigbassiplutility.RetrofitHelper;
import com.calvitec.bigbass2021.bigbassiplutility.Utility;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class iplSessionActivity extends AppCompatActivity {


    TextView tvteam1name, tvteam2name;
    LinearLayout layoutTop;
    String team1_name, team2_name;

    ArrayList<iplSessionData> team1_session_list;
    ArrayList<iplSessionData> team2_session_list;
    ListView lvteam1, lvteam2;



    private TextView adstext;
    private FrameLayout ads3;
    private ProgressDialog pDialog;
    private RequestQueue requestQueue;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void setActionBar(String text) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        actionBar.setTitle(text);
        actionBar.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iplactivity_session);

        RelativeLayout rlBanner = findViewById(R.id.rlBanner);
        TextView adsTxt = findViewById(R.id.ad_txt);


        // The banner view comes from the shared InterAd instance and is added once, when the
        // screen is created.
        rlBanner.addView(InterAd.getInstance().showBanner(this));

        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Not cancelable, so the back key does not dismiss it; only hidepDialog closes it.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);

        tvteam1name = findViewById(R.id.tvteam1name);
        tvteam2name = findViewById(R.id.tvteam2name);
        lvteam1 = findViewById(R.id.lvteam1);
        lvteam2 = findViewById(R.id.lvteam2);

        // The names come from the "team1_name" and "team2_name" extras; getExtras must be non-null
        // whenever an intent exists.
        if (getIntent() != null) {
            team1_name = getIntent().getExtras().getString("team1_name");
            team2_name = getIntent().getExtras().getString("team2_name");
            tvteam1name.setText(team1_name);
            tvteam2name.setText(team2_name);

        }
        getSessionData();


    }

    private void getSessionData() {
        // Shown before the requests go out; only the Volley callbacks close it.
        showpDialog();
        String mid = getIntent().getExtras().getString("matchId");
        RetrofitHelper helper = new RetrofitHelper();
        // The result of this call is only logged, so the lists are filled by the Volley request
        // below and nothing else.
        helper.api().getSession(mid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.i("Tag", "onResponse: ");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i("Tag", "onResponse: ");
            }
        });
        SharedPreferences prefs = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
        String url = prefs.getString("api_url", getString(R.string.default_api_url));
        String timeMs = String.valueOf(System.currentTimeMillis());
        // The current time in milliseconds is appended as "time", so each call of getSessionData
        // gets a new URL. For match id 7 the path is base + "/session.php?match_id=7&time="
        // followed by the millisecond time.
        StringRequest request = new StringRequest(Request.Method.GET,
                url + "/session.php?match_id=" + mid + "&time=" + timeMs,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("session_response", response);
                        try {
                            Gson gson = new Gson();
                            JSONObject object = new JSONObject(response);
                            // status is read before the arrays, so a response without "status"
                            // fails before any list is built.
                            String status = object.getString("status");
                            JSONArray team1 = object.getJSONArray("session_team1");
                            team1_session_list = new ArrayList<>();
                            for (int i = 0; i < team1.length(); i++) {
                                // Each entry is turned back into a string and decoded by Gson, so
                                // the field mapping follows iplSessionData's own fields rather
                                // than code here.
                                iplSessionData data = gson.fromJson(team1.getJSONObject(i).toString(), iplSessionData.class);
                                team1_session_list.add(data);
                            }

                            JSONArray team2 = object.getJSONArray("session_team2");
                            team2_session_list = new ArrayList<>();
                            for (int i = 0; i < team2.length(); i++) {
                                iplSessionData data = gson.fromJson(team2.getJSONObject(i).toString(), iplSessionData.class);
                                team2_session_list.add(data);
                            }
                            // Adapters are set only after both arrays parse. If "session_team2" is
                            // missing, team1's rows are built but neither list changes.
                            lvteam1.setAdapter(new SessionAdapter(team1_session_list, iplSessionActivity.this));
                            lvteam2.setAdapter(new SessionAdapter(team2_session_list, iplSessionActivity.this));
                            // Called after both adapters are set, so each list it is given already
                            // holds its rows.
                            Utility.setListViewHeightBasedOnChildren(lvteam1);
                            Utility.setListViewHeightBasedOnChildren(lvteam2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Placed outside the try, so the dialog also closes after a parse failure.
                        hidepDialog();
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the lists stay empty and only the dialog closes.
                hidepDialog();
            }
        });
        // A new queue is made on each call; onDestroy stops the latest one.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

    /**
     * Stops the queue before the superclass teardown; the queue exists by then because onCreate
     * always calls getSessionData.
     */
    @Override
    public void onDestroy() {
        // The queue's threads end with the screen.
        requestQueue.stop();
        super.onDestroy();
    }

    private void showpDialog() {
        // These checks make show and hide idempotent, so a second call in a row does nothing.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
