/*
 * Shows the second-inning ball-by-ball rows of one match in a pull-to-refresh list. onCreateView
 * builds the request URL from the stored API base and the "team1" argument. loadBallByBallJson
 * then fetches that URL with Volley, turns each entry of the "second_inning" array into a model
 * and hands the list to a new adapter. The first load is posted to the refresh layout, another
 * runs from onResume and every swipe calls onRefresh. All loads share one request queue, made on
 * first use and stopped in onDestroy.
 */
package com.calvitec.bigbass2021;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.calvitec.bigbass2021.bigbassipladapter.LIstAdapterinning2ballbyball;
import com.calvitec.bigbass2021.bigbassiplmodel.iplBall_By_Ball_Model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class iplRecentballinn2fr extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout swip;
    ListView LISTVIEW;
    String JSON_URL;
    LIstAdapterinning2ballbyball listAdapter;
    /**
     * Created on the first load and kept for later ones, so repeated refreshes share one queue.
     */
    RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.iplfragment_recentballinn2fr, container, false);
        // The match id arrives under the key "team1", set by the pager in the hosting activity;
        // getArguments must be non-null here.
        String recent_match_id=getArguments().getString("team1");
        SharedPreferences prefs = getActivity().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        String url = prefs.getString("api_url", getString(R.string.default_api_url));
        // The timestamp is taken once, when the view is made, so every load in this view's life
        // requests the same URL. For id 42 it reads base +
        // "/ballbyball.php?recent_match_id=42&timestamp=" followed by the millisecond time.
        JSON_URL=url+"/ballbyball.php?recent_match_id="+recent_match_id+"&timestamp="+String.valueOf(System.currentTimeMillis());
        LISTVIEW= v.findViewById(R.id.listView1);
        swip= v.findViewById(R.id.swiperefresh);
        swip.setOnRefreshListener(this);

        // Posting defers the first load until the refresh layout is attached, so its spinner can
        // show.
        swip.post(new Runnable() {
                      @Override
                      public void run() {
                          swip.setRefreshing(true);
                          loadBallByBallJson();
                          swip.setRefreshing(true);
                      }
                  }
        );
        return v;
    }

    @Override
    public void onRefresh() {
        loadBallByBallJson();
    }
    public void loadBallByBallJson(){

// Showing swipe refresh indicator before making http call
        swip.setRefreshing(true);

        StringRequest ballByBallRequest = new StringRequest(Request.Method.GET,JSON_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                iplBall_By_Ball_Model ballModel;
                Log.i("ballresponse",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getJSONArray throws if "second_inning" is missing, which jumps to the catch
                    // and leaves the previous adapter in place.
                    JSONArray jsonArray = jsonObject.getJSONArray("second_inning");

                    ArrayList<iplBall_By_Ball_Model> jsonBeanList = new ArrayList<iplBall_By_Ball_Model>();
                    for (int i = 0; i <jsonArray.length(); i++) {
                        JSONObject jsonresponse = jsonArray.getJSONObject(i);
                        // Every one of the ten keys is read with getString, so one missing key in
                        // any entry aborts the whole parse and no rows from this response are
                        // shown.
                        ballModel=new iplBall_By_Ball_Model(jsonresponse.getString("over"),
                                jsonresponse.getString("score"),
                                jsonresponse.getString("session_1"),
                                jsonresponse.getString("session_2"),
                                jsonresponse.getString("rate_1"),
                                jsonresponse.getString("rate_2"),
                                jsonresponse.getString("favorite_team"),
                                jsonresponse.getString("created"),
                                jsonresponse.getString("wicket"),
                                jsonresponse.getString("ball_score"));
                        jsonBeanList.add(ballModel);
                    }

                    // The response can arrive after the fragment has left its activity; the
                    // adapter needs that activity, so a detached fragment just drops the rows.
                    if (getActivity() != null)
                    {listAdapter = new LIstAdapterinning2ballbyball (jsonBeanList, getActivity());
                        LISTVIEW.setAdapter(listAdapter);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // Placed after the catch so the spinner stops whether parsing worked or failed.
                swip.setRefreshing(false);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // On a network or server error the current rows stay and only the spinner stops.
                swip.setRefreshing(false);

            }
        }) ;



        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(ballByBallRequest);

    }
    @Override
    public void onResume() {
        // Runs on every resume, the first one included, in addition to the load posted from
        // onCreateView.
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
