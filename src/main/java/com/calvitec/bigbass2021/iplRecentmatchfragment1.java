/*
 * Shows the first-inning ball-by-ball rows of one match in a pull-to-refresh list. The view is
 * built with a request URL made from the stored API base, the "team1" argument and a timestamp
 * taken at creation. loadBallByBallJson fetches that URL with Volley, maps each entry of the
 * "first_inning" array to a model and sets a new adapter on the list. Loads start from a post on
 * the refresh layout, from onResume and from each swipe. All of them go through one request queue,
 * made on first use and stopped in onDestroy.
 */
package com.calvitec.bigbass2021;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.calvitec.bigbass2021.bigbassipladapter.ListAdapterBallByBall;
import com.calvitec.bigbass2021.bigbassiplmodel.iplBall_By_Ball_Model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class iplRecentmatchfragment1 extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout swip;
    ListView LISTVIEW;
    String JSON_URL;
    LinearLayout layoutTop;
    Boolean ispurchase= false;
    Boolean isnotify= false;

    ListAdapterBallByBall listAdapter;
    RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.bigbassiplfragment_recentmatchfragment1, container, false);
        // The pager sets this argument to the match id; the key name is the same one the
        // second-inning fragment reads.
        String recent_match_id=getArguments().getString("team1");
        // Fixed for this view's life, so every refresh sends the same timestamp value.
        String timestamp = String.valueOf(System.currentTimeMillis());
        SharedPreferences prefs = getActivity().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        String url = prefs.getString("api_url", getString(R.string.default_api_url));
        // With base B and id 42 this becomes B + "/ballbyball.php?recent_match_id=42&timestamp="
        // followed by the millisecond time above.
        JSON_URL=url+"/ballbyball.php?recent_match_id="+recent_match_id+"&timestamp="+timestamp;
        LISTVIEW= v.findViewById(R.id.listView1);
        swip= v.findViewById(R.id.swiperefresh);
        swip.setOnRefreshListener(this);

        // Deferred until the layout is attached so the spinner can be shown; the load also turns
        // the spinner on itself.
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
                    // The response has the same shape as on the second-inning screen; only this
                    // array name differs.
                    JSONArray jsonArray = jsonObject.getJSONArray("first_inning");

                    ArrayList<iplBall_By_Ball_Model> jsonBeanList = new ArrayList<iplBall_By_Ball_Model>();
                    for (int i = 0; i <jsonArray.length(); i++) {
                        JSONObject jsonresponse = jsonArray.getJSONObject(i);
                        // Each field is read with getString, which throws on a missing key, so a
                        // single bad entry discards every row from this response.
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

                // A new adapter replaces the old one on each successful load, so rows are not
                // merged across refreshes.
                listAdapter = new ListAdapterBallByBall(jsonBeanList, getActivity());
                    LISTVIEW.setAdapter(listAdapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both the success path and the parse-failure path, so the spinner
                // always stops once a response arrives.
                swip.setRefreshing(false);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // On error the previous rows are kept and only the indicator is cleared.
                swip.setRefreshing(false);

            }
        }) ;



        // Reused across loads, so only the first call creates the queue; onDestroy stops it.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(ballByBallRequest);

    }
    @Override
    public void onResume() {
        // Called on every resume, the first one included, besides the load posted from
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
