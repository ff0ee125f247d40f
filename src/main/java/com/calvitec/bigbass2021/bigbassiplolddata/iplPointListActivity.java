/*
 * Shows a points table. onCreate starts a background download of a JSON array and shows a progress
 * dialog meanwhile, then adds a banner ad. On the main thread the result is parsed into
 * iplPointTablePojo rows, which the inner adapter binds into the list through tagged, reused row
 * views. An empty result, which also stands for a failed download, shows a toast and closes the
 * screen.
 */
package com.calvitec.bigbass2021.bigbassiplolddata;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.bigbassiplRest.InterAd;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class iplPointListActivity extends Activity {

    ListView listplayes;
    /**
     * onPostExecute appends to this list and nothing clears it. The adapter receives this same
     * list as its data.
     */
    ArrayList<iplPointTablePojo> pointTableDetails = new ArrayList<iplPointTablePojo>();
    /**
     * Created in onPreExecute. It is dismissed in onPostExecute, or in onDestroy if the screen
     * closes first.
     */
    Dialog dialog;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.iplpointtablescreen);

        listplayes=findViewById(R.id.listplayer);



        // Returns at once because the download runs on an AsyncTask, so the back button and banner
        // are set up while it loads.
        getPointTableData();


        ImageView imgBack  = findViewById(R.id.imgback);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });


        RelativeLayout bannerAdLayout = findViewById(R.id.bannerAdContainer);
        // showBanner returns a view that this layout hosts. Its loading is left to InterAd.
        bannerAdLayout.addView(InterAd.getInstance().showBanner(iplPointListActivity.this));
    }

    @Override
    public void onDestroy() {
        // Dismissing here means a dialog from a download that is still running is not left
        // attached to a window that is being destroyed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    public void getPointTableData() {

        // onPreExecute and onPostExecute run on the UI thread and doInBackground runs on a worker
        // thread. That is why the dialog and list are touched only in the first two.
        new AsyncTask<Void, Void, String>() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                dialog=iplCommonUtils.createDialog(iplPointListActivity.this);
            }

            @Override
            public String doInBackground(Void[] params) {

                try {
                    // On any exception an empty text is returned, so a failed request is handled
                    // like an empty answer below.
                    return new iplHttpRequest("http://points-feed.example/res/iplmatchplayer/pointtable.txt").prepare(iplHttpRequest.Method.GET).sendAndReadString();
                }
                catch(Exception e) {
                    return "";
                }
            }

            @Override
            public void onPostExecute(String result) {

                Log.i("respone","value"+result);

                // An empty string, from a failed request or a blank feed, goes to the else branch.
                // There the dialog is closed, a toast is shown and the activity finishes.
                if(!result.isEmpty()){
                    if(dialog!=null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                    JSONArray jsonArray;
                    try {

                        // Every element must be a JSON object, or getJSONObject throws. optString
                        // gives "" for a missing key, so {"team_n":"A","won":"3"} becomes a row
                        // with empty loss, match, points and nt_rate. Text that is not an array
                        // jumps to the catch, which only prints the trace.
                        jsonArray = new JSONArray(result);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject finalObject = jsonArray.getJSONObject(i);

                            pointTableDetails.add(new iplPointTablePojo(finalObject.optString("team_n"),finalObject.optString("won"),
                                    finalObject.optString("loss"),finalObject.optString("match"),finalObject.optString("points"),
                                    finalObject.optString("nt_rate")));
                        }
                        iplCommonUtils.isNetworkAvailableWithDialog(iplPointListActivity.this);
                        // The adapter is attached only when at least one row was parsed. A feed of
                        // "[]" leaves the list blank without a toast and without closing the
                        // screen.
                        if (pointTableDetails.size() > 0) {
                            listplayes.setAdapter(new CustomListviewPhotosAdapter(iplPointListActivity.this, R.layout.iplpointtablelistitem,
                                    pointTableDetails));

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else{

                    if(dialog!=null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                    Toast.makeText(iplPointListActivity.this, "Try after some time", Toast.LENGTH_LONG).show();
                    finish();

                }
            }
        }.execute();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Caches the six TextViews of a row, so findViewById runs only when a row is inflated, not on
     * every bind.
     */
    public static class ViewHolder {


        TextView tvteamname;
        TextView tvwon;
        TextView tvloss;
        TextView tvmatch;
        TextView tvpoints;
        TextView tvrate;

    }





    /**
     * Binds iplPointTablePojo rows into the list layout given to the constructor. It keeps the
     * caller's list as its data.
     */
    public class CustomListviewPhotosAdapter extends ArrayAdapter {
        private Context context;
        private int layoutResourceId;
        private ArrayList<iplPointTablePojo> data = new ArrayList<iplPointTablePojo>();


        public CustomListviewPhotosAdapter(Context context,int layoutResourceId, ArrayList<iplPointTablePojo> data)
        {
            super(context,layoutResourceId, data);
            this.layoutResourceId = layoutResourceId;
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            // Counts from the list passed in, so rows added to it later are counted the next time
            // the list redraws.
            return data.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {


            View row = convertView;

            ViewHolder holder = null;
            final iplPointTablePojo item = data.get(position);

            // A null convertView means no recycled row is available. A fresh row is then inflated
            // with attachToRoot false, because the ListView attaches it itself. Otherwise the
            // holder is read from the recycled row's tag.
            if (convertView == null)
            {
                // The cast requires the context to be an Activity. Here it is always the enclosing
                // activity.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                row = inflater.inflate(layoutResourceId, parent, false);

                holder = new ViewHolder();


                holder.tvteamname = row.findViewById(R.id.tvteamname);
                holder.tvwon = row.findViewById(R.id.tvwon);
                holder.tvloss = row.findViewById(R.id.tvloss);
                holder.tvmatch = row.findViewById(R.id.tvmatch);
                holder.tvpoints = row.findViewById(R.id.tvpoints);
                holder.tvrate = row.findViewById(R.id.tvrate);



                row.setTag(holder);
            }

            else
            {
                holder = (ViewHolder)row.getTag();
            }

            // Every field is set on each call, because a recycled row still shows the previous
            // item's values.
            holder.tvteamname.setText(item.getTeam_n());
            holder.tvwon.setText(item.getWon());
            holder.tvloss.setText(item.getLoss());
            holder.tvmatch.setText(item.getMatch());
            holder.tvpoints.setText(item.getPoints());
            holder.tvrate.setText(item.getNt_rate());

            return row;
        }
    }
}
