/*
 * Fetches match info from the configured API and shows the second team's HTML in a WebView.
 * onCreateView inflates the layout, binds the WebView and starts the request. The Volley listener
 * then parses the "match_info" object and loads its team2_info string into the view. The request
 * queue is created lazily on the first fetch and its worker threads are stopped in onDestroy.
 */
package com.calvitec.bigbass2021;

import static android.content.Context.MODE_PRIVATE;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class iplTeam2Matchinfo extends Fragment {
     WebView webview;
     /**
      * Each successful response fills both fields, but this fragment renders only team2_info.
      */
     String team1_info,team2_info;
    RequestQueue requestQueue;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.iplfragment_team2_matchinfo,container,false);
        webview = view.findViewById(R.id.webview);

        // The fetch runs on every view creation, so a recreated view issues a fresh request.
        getMatchInfoData();

        return view;
    }

    private void getMatchInfoData() {
        // The base URL comes from the "api_url" entry in MY_PREFS, or the built-in default when it
        // is absent, and the fixed path is appended, giving base + "/match_info.php".
        final String matchInfoUrl = getContext().getSharedPreferences("MY_PREFS", MODE_PRIVATE).getString("api_url", "http://scores.example/api") + "/match_info.php";

        // One queue is kept per fragment instance, so repeated fetches reuse it instead of
        // starting new threads.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());

        StringRequest stringRequest = new StringRequest(Request.Method.GET, matchInfoUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("purchase_list_response",response);
                try {
                    // A non-JSON body or a missing "status", "match_info", "team1_info" or
                    // "team2_info" key throws JSONException, which is caught below and leaves the
                    // WebView as it was.
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    JSONObject jobj = object.getJSONObject("match_info");
                        team1_info = jobj.getString("team1_info");
                        team2_info = jobj.getString("team2_info");
                        // Volley delivers responses on the main thread, which is why the WebView
                        // can be updated here directly.
                        webview.loadData(team2_info,"text/html","UTF-8");

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });


        requestQueue.add(stringRequest);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The queue's threads end with the fragment.
        if (requestQueue != null) requestQueue.stop();
    }
}
