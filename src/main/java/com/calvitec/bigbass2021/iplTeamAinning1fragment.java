/*
 * Lists the first-innings ball-by-ball entries from the API in a ListView with pull-to-refresh. A
 * load is started by a runnable posted during view creation, by each swipe and by each onResume.
 * Each load builds a URL carrying the current time, fetches it through a lazily created Volley
 * queue, parses the "first_inning" array into models and replaces the adapter. The refresh
 * indicator is turned off on success, on a parse failure and on a network error. The queue's
 * worker threads are stopped in onDestroy.
 */
package com.calvitec.bigbass2021;

import static android.content.Context.MODE_PRIVATE;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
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

public class iplTeamAinning1fragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
        ListAdapterBallByBall listAdapter;
        RequestQueue requestQueue;
        /**
         * The URL is rebuilt on every load, so a changed "api_url" preference takes effect on the
         * next request.
         */
        private String JSON_URL = "";
        ListView LISTVIEW;
        SwipeRefreshLayout swip;
        LinearLayout layoutTop;
        Boolean isnotify = false, ispurchase = false;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                View view = inflater.inflate(R.layout.iplfragment_team_ainning1fragment, container, false);

                // The purchase flag is read once from the preferences file named by
                // iplRecentmatchballbyactivity.never and defaults to false.
                ispurchase = getContext().getSharedPreferences(iplRecentmatchballbyactivity.never, MODE_PRIVATE).getBoolean("ispurchase", false);

                LISTVIEW = view.findViewById(R.id.listView1);
                //////****////refreshing screen//////****//////
                swip = view.findViewById(R.id.swiperefresh);
                swip.setOnRefreshListener(iplTeamAinning1fragment.this);
                // Posting defers the first load until the view is attached, so the refresh
                // indicator can be shown; it runs after onCreateView has returned.
                swip.post(new Runnable() {
                        @Override
                        public void run() {
                                swip.setRefreshing(true);

                                loadBallByBallJson();

                                // The request is asynchronous, so the indicator stays on here and
                                // is cleared only by a response or error handler.
                                swip.setRefreshing(true);
                        }
                });
                //////****////end refreshing screen//////****//////
                return view;
        }

        @Override
        public void onRefresh() {
                loadBallByBallJson();
        }

        public void loadBallByBallJson() {
                // The timestamp parameter makes each URL distinct, so Volley's URL-keyed cache
                // cannot serve a stale response from an earlier request.
                JSON_URL = getActivity().getSharedPreferences("MY_PREFS", MODE_PRIVATE).getString("api_url", getString(R.string.default_api_url)) + "/ballbyball.php?timestamp=" + String.valueOf(System.currentTimeMillis());
                swip.setRefreshing(true);
                if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
                StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_URL, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                                Log.i("ballresponse", response);

                                try {
                                        JSONObject object = new JSONObject(response);

                                        JSONArray first_inning = object.getJSONArray("first_inning");


                                        ArrayList<iplBall_By_Ball_Model> ballList = new ArrayList<iplBall_By_Ball_Model>();
                                        // Entries keep the order of the server's array.
                                        for (int i = 0; i < first_inning.length(); i++) {
                                                JSONObject mjobj = first_inning.getJSONObject(i);

                                                        // getString throws if any of these ten keys is
                                                        // missing, which aborts the whole parse and leaves
                                                        // the previous adapter in place.
                                                        iplBall_By_Ball_Model ballModel = new iplBall_By_Ball_Model(
                                                                mjobj.getString("over"),
                                                                mjobj.getString("score"),
                                                                mjobj.getString("session_1"),
                                                                mjobj.getString("session_2"),
                                                                mjobj.getString("rate_1"),
                                                                mjobj.getString("rate_2"),
                                                                mjobj.getString("favorite_team"),
                                                                mjobj.getString("created"),
                                                                mjobj.getString("wicket"),
                                                                mjobj.getString("ball_score")

                                                        );

                                                ballList.add(ballModel);
                                        }


                                        // A new adapter is built on each load, so the list is
                                        // replaced rather than appended to.
                                        listAdapter = new ListAdapterBallByBall(ballList, getActivity());
                                        LISTVIEW.setAdapter(listAdapter);
                                } catch (JSONException ex) {
                                        ex.printStackTrace();
                                }

                                // This runs after the catch as well, so the spinner stops even
                                // when parsing fails.
                                swip.setRefreshing(false);
                        }
                }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                                // A network error only stops the spinner; the list keeps its
                                // previous contents.
                                swip.setRefreshing(false);
                        }
                });

                requestQueue.add(stringRequest);

        }

        @Override
        public void onResume() {
                // onResume also runs right after the first creation, so together with the posted
                // load the first display sends two requests.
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
