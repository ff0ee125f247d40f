/*
 * Shows a list of matches with their teams, date, time, venue and, when known, the winner.
 * onCreate wires the back button and a banner view, then getMatchListData loads a JSON array off
 * the main thread, taken from the cached "MatchList" preference if set or else fetched by HTTP
 * GET. The text is cached, each object becomes an iplMatchDetail, and the list is bound to
 * CustomListviewPhotosAdapter. The adapter splits the team string on "Vs" for icons and text, and
 * its live-score view opens iplMainActivity with the match's forecasting URL.
 */
package com.calvitec.bigbass2021.bigbassiplolddata;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.iplMainActivity;
import com.calvitec.bigbass2021.bigbassiplRest.InterAd;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class iplScheduleActivity extends Activity {
    ListView listvideo;
    /**
     * Filled in onPostExecute and passed to the adapter, which keeps this same list as its data.
     */
    ArrayList<iplMatchDetail> matchDetails = new ArrayList<>();
    /**
     * Progress dialog created in onPreExecute and dismissed in onPostExecute or onDestroy.
     */
    Dialog dialog;
    /* For Facebook Banner Ad */
    public com.facebook.ads.AdView AD_TOP_BANNER;

    /* For Facebook Interstitial Ad */
    private com.facebook.ads.InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iplscheduleactivity);


        listvideo = findViewById(R.id.listvideo);
        listvideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        ImageView imgBack = findViewById(R.id.imgback);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        RelativeLayout adContainer = findViewById(R.id.bannerAdContainer);

        // Adds whatever view the shared InterAd instance returns from showBanner into the banner
        // container.
        adContainer.addView(InterAd.getInstance().showBanner(this));

        // Runs after listvideo is assigned, because onPostExecute uses it to set the adapter or
        // hide the list.
        getMatchListData();

    }

    /**
     * Lowercases the title and each team name, then returns the icon of the first name found as a
     * substring, checked in the order written. A title matching none of them, including an empty
     * one, gets the question-mark icon. For example, " Chennai Super Kings " matches the second
     * check and returns its icon.
     */
    public Drawable getTeamIcon(String title) {

        if(title.toLowerCase().contains("Mumbai".toLowerCase())) {
            return getResources().getDrawable(R.drawable.iplmi);
        } else if(title.toLowerCase().contains("Chennai Super Kings".toLowerCase())) {
            return getResources().getDrawable(R.drawable.iplcsk);
        } else if(title.toLowerCase().contains("Rajasthan Royals".toLowerCase())) {
            return getResources().getDrawable(R.drawable.iplrr);
        } else if(title.toLowerCase().contains("Kolkata Knight Riders".toLowerCase())) {
            return getResources().getDrawable(R.drawable.iplkr);
        } else if(title.toLowerCase().contains("Sunrisers Hyderabad".toLowerCase())) {
            return getResources().getDrawable(R.drawable.iplsh);
        } else if(title.toLowerCase().contains("Royal Challengers Bangalore".toLowerCase())) {
            return getResources().getDrawable(R.drawable.iplrcb);
        } else if(title.toLowerCase().contains("Kings XI Punjab".toLowerCase())) {
            return getResources().getDrawable(R.drawable.iplkp);
        } else if(title.toLowerCase().contains("Delhi".toLowerCase())) {
            return getResources().getDrawable(R.drawable.ipldd);
        }
        return getResources().getDrawable(R.drawable.iplquestion);
    }

    public void getMatchListData() {
        new AsyncTask<Void, Void, String>() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();

                dialog = iplCommonUtils.createDialog(iplScheduleActivity.this);
            }

            @Override
            public String doInBackground(Void... params) {
                try {
                    String reponeString;
                    // Use the cached match list when present, otherwise download it
                    if(iplPrefsUtils.getString(iplScheduleActivity.this, "MatchList", "").isEmpty()) {
                        reponeString = new iplHttpRequest("http://matchdata.example/res/matchlist.txt").prepare(iplHttpRequest.Method.GET).sendAndReadString();
                    } else {
                        reponeString = iplPrefsUtils.getString(iplScheduleActivity.this, "MatchList", "");
                    }
                    return reponeString;
                } catch (Exception e) {
                    // A failed download counts as no list, so its error text is neither parsed
                    // nor cached.
                    return "";
                }
            }

            @Override
            public void onPostExecute(String result) {
                Log.i("respone", "value" + result);
                // An empty result comes from a failed download or an empty response, and shows the
                // placeholder view instead of the list.
                if (!result.isEmpty()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // Once this text is cached, later loads read it back and no longer download,
                    // because doInBackground only fetches while the stored value is empty.
                    iplPrefsUtils.putString(iplScheduleActivity.this, "MatchList", result);

                    try {
                        // optString turns a missing field into an empty string instead of
                        // throwing. Text that is not a JSON array throws here and is caught,
                        // leaving the list without an adapter.
                        JSONArray arr = new JSONArray(result);
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject jsonObject = arr.getJSONObject(i);
                            iplMatchDetail match = new iplMatchDetail(jsonObject.optString("Matchdate"),
                                    jsonObject.optString("MatchTime"),
                                    jsonObject.optString("matchvenue"),
                                    jsonObject.optString("MatchesTeam"),
                                    jsonObject.optString("Forcasting"),
                                    jsonObject.optString("matchwinner"),
                                    jsonObject.optString("Active"));
                            matchDetails.add(match);
                        }

                        iplCommonUtils.isNetworkAvailableWithDialog(iplScheduleActivity.this);

                        // With an empty array the list gets no adapter and the placeholder view
                        // stays hidden.
                        if(matchDetails.size() > 0)
                            listvideo.setAdapter(new CustomListviewPhotosAdapter(iplScheduleActivity.this, R.layout.iplmatchchildview, matchDetails));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    listvideo.setVisibility(View.GONE);
                    findViewById(R.id.commingsoon).setVisibility(View.VISIBLE);
                }

            }

        }.execute();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Caches one row's views in the row's tag, so recycled rows skip the findViewById lookups.
     */
    public static class ViewHolder {
        TextView tvMatchDetail, tvteamdetial, tvname, tvmatchstatus,tvmatchlivescore;
        ImageView imgteam1, imgteam2;
    }

    public class CustomListviewPhotosAdapter extends ArrayAdapter {

        private Context context;
        private int layoutResourceId;
        private ArrayList<iplMatchDetail> data = new ArrayList<iplMatchDetail>();

        public CustomListviewPhotosAdapter(Context context, int layoutResourceId, ArrayList<iplMatchDetail> data) {
            super(context, layoutResourceId, data);
            this.layoutResourceId = layoutResourceId;
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            // Counts the list passed in, the same list the activity fills.
            return data.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A non-null convertView is a recycled row whose holder was stored by setTag; a null
            // one is inflated and given a new holder.
            View row = convertView;
            ViewHolder holder = null;

            final iplMatchDetail matchDetail = data.get(position);
            if (row == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                row = inflater.inflate(layoutResourceId, parent, false);
                holder = new ViewHolder();

                holder.tvMatchDetail = row.findViewById(R.id.tvmatchdetail);
                holder.tvname = row.findViewById(R.id.tvname);
                holder.imgteam1 = row.findViewById(R.id.imgteam1);
                holder.imgteam2 = row.findViewById(R.id.imgteam2);
                holder.tvteamdetial = row.findViewById(R.id.tvteamdetail);
                holder.tvmatchstatus = row.findViewById(R.id.tvmatchstatus);
                holder.tvmatchlivescore = row.findViewById(R.id.tvmatchlivescore);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }
            // For "A Vs B" this gives "A " and " B". Without "Vs" there is only one element, so
            // the second icon gets "" and falls back to the question-mark icon.
            String[] teams = matchDetail.matchesTeam.split("Vs");
            holder.imgteam1.setImageDrawable(getTeamIcon(teams[0]));
            holder.imgteam2.setImageDrawable(getTeamIcon(teams.length > 1 ? teams[1] : ""));
            // The text after the first comma becomes the name: "A Vs B, Final" shows " Final".
            // Otherwise the position is used, so the first row shows "Match1".
            if (matchDetail.matchesTeam.contains(",")) {
                String[] strings = matchDetail.matchesTeam.split(",");
                holder.tvname.setText(strings[1]);
            } else {
                holder.tvname.setText("Match" + (position + 1));
            }

            holder.tvMatchDetail.setText(matchDetail.matchDate + ", " + matchDetail.matchTime + ", " + matchDetail.matchVenue);

            // A null, empty or literal "null" winner counts as not decided, and shows the
            // live-score view instead of the status text.
            if(matchDetail.matchwinner != null && !matchDetail.matchwinner.isEmpty() && !matchDetail.matchwinner.equals("null") ) {
                holder.tvmatchstatus.setText(matchDetail.matchwinner);
                holder.tvmatchlivescore.setVisibility(View.GONE);
                holder.tvmatchstatus.setVisibility(View.VISIBLE);
            } else {
                holder.tvmatchlivescore.setVisibility(View.VISIBLE);
                holder.tvmatchstatus.setText("");
                holder.tvmatchstatus.setVisibility(View.GONE);
            }

            // Set again on every bind because rows are recycled, so the click uses this row's
            // current matchDetail rather than the one it was first built for.
            holder.tvmatchlivescore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = matchDetail.forcasting;
                    // Like the winner, a null, empty or "null" forecasting value counts as absent,
                    // and a toast is shown instead of opening the screen.
                    if (url != null && !url.isEmpty() && !url.equals("null")) {
                        Intent intent = new Intent(iplScheduleActivity.this, iplMainActivity.class);
                        intent.putExtra("url", matchDetail.forcasting);
                        startActivity(intent);
                    } else {
                        Toast.makeText(iplScheduleActivity.this, "Match is not started yet", Toast.LENGTH_LONG).show();
                    }

                }
            });

            if (matchDetail.matchesTeam.contains("Vs")) {
                String[] strings = matchDetail.matchesTeam.split("Vs");
                // Only the text before the first "Vs" and the text between the first and second
                // "Vs" are shown, on separate lines around "Vs".
                holder.tvteamdetial.setText(strings[0] + "\nVs" + "\n" + strings[1]);
            } else {
                holder.tvteamdetial.setText(matchDetail.matchesTeam);
            }

            return row;
        }
    }

}
