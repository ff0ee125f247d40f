/*
 * Lists the second innings ball by ball. Each load sends a Volley GET to the configured API and
 * turns the "second_inning" array of the response into a fresh adapter on the ListView. Loads
 * start from the post in onCreateView, from every swipe-to-refresh and from onResume. Each load
 * shows the refresh spinner until its response or error arrives. All requests go through one
 * lazily created RequestQueue, which onDestroy stops.
 */
package com.calvitec.bigbass2021;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.calvitec.bigbass2021.bigbassipladapter.LIstAdapterinning2ballbyball;
import com.calvitec.bigbass2021.bigbassiplmodel.iplBall_By_Ball_Model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class iplTeamfragmentb extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built once per onCreateView, so the timestamp is fixed for the view's life and every refresh
     * reuses the same URL.
     */
    private String JSON_URL = "";

    LIstAdapterinning2ballbyball listAdapter;
    RequestQueue requestQueue;
    ListView LISTVIEW;
    SwipeRefreshLayout swip;
    Boolean isnotify = false;
    LinearLayout layoutTop;

    Boolean ispurchase = false;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Falls back to default_api_url when the "api_url" preference is unset. For example, base
        // B at currentTimeMillis 1000 gives B/ballbyball.php?timestamp=1000.
        JSON_URL = getActivity().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).getString("api_url", getString(R.string.default_api_url))+"/ballbyball.php?timestamp=" + String.valueOf(System.currentTimeMillis());

        final View view = inflater.inflate(R.layout.iplfragment_teamfragmentb, container, false);

        LISTVIEW = view.findViewById(R.id.listView1);
        swip = view.findViewById(R.id.swiperefresh);
        swip.setOnRefreshListener(this);
        // Posting delays the first load until the SwipeRefreshLayout is attached, so the spinner
        // shows. onResume also calls loadBallByBallJson, so opening the screen starts two
        // requests.
        swip.post(new Runnable() {

            @Override
            public void run() {
                swip.setRefreshing(true);
                loadBallByBallJson();
                swip.setRefreshing(true);
            }
        });



        return view;

    }

    @Override
    public void onRefresh() {
        loadBallByBallJson();
    }

    /**
     * One RequestQueue serves every call, whether it comes from a refresh, the post or onResume,
     * until the fragment is destroyed.
     */
    public void loadBallByBallJson() {

        // Set here as well as by the posted runnable, so every path, including onRefresh and
        // onResume, shows the spinner.
        swip.setRefreshing(true);
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());

        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_URL,
                response -> {
                    Log.i("ballresponse", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A response without "second_inning", or an entry missing any of the ten
                        // keys, throws JSONException, and the list keeps its previous adapter.
                        JSONArray jsonArray = jsonObject.getJSONArray("second_inning");

                        ArrayList<iplBall_By_Ball_Model> ballByBallRecords = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject o = jsonArray.getJSONObject(i);
                            // The constructor arguments are positional, so their order must match
                            // the model's parameter order.
                            iplBall_By_Ball_Model ballByBallModel = new iplBall_By_Ball_Model(

                                    o.getString("over"),
                                    o.getString("score"),
                                    o.getString("session_1"),
                                    o.getString("session_2"),
                                    o.getString("rate_1"),
                                    o.getString("rate_2"),
                                    o.getString("favorite_team"),
                                    o.getString("created"),
                                    o.getString("wicket"),
                                    o.getString("ball_score")

                            );
                            ballByBallRecords.add(ballByBallModel);

                        }

                        // The response can arrive after the fragment is detached; getActivity is
                        // then null and the new records are dropped.
                        if (getActivity() != null) {

                            listAdapter = new LIstAdapterinning2ballbyball(ballByBallRecords, getActivity());
                            LISTVIEW.setAdapter(listAdapter);

                        }

                    } catch (JSONException e) {

                        e.printStackTrace();

                    }
                    // Reached both after success and after a caught JSONException, so the spinner
                    // stops in either case.
                    swip.setRefreshing(false);

                }, error -> {
              // A network or HTTP error only stops the spinner, and the old list stays.
              swip.setRefreshing(false);
        });


        requestQueue.add(stringRequest);


    }


    @Override
    public void onResume() {

        // Runs before super.onResume and reloads each time the fragment comes back to the
        // foreground.
        loadBallByBallJson();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The queue's threads end with the fragment.
        if (requestQueue != null) requestQueue.stop();
    }
}
