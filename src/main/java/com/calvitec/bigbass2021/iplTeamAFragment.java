/*
 * Shows one side's score header and a live batting and bowling scorecard. onCreateView reads the
 * fragment arguments and fills the score, overs, rate and logo from either the team-1 or the
 * team-2 getters of the passed iplTeamBet, depending on playing_team. It then subscribes to the
 * Firebase node scoreboard/team_1. On each data change the listener rebuilds both tables: the
 * child maps are ordered by KEY_ORDER, converted to models with Gson, tagged with their keys and
 * inflated as rows with alternating backgrounds. The listener stays attached until onDestroyView
 * removes it.
 */
package com.calvitec.bigbass2021;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvitec.bigbass2021.bigbassiplmodel.iplBatting;
import com.calvitec.bigbass2021.bigbassiplmodel.iplBowling;
import com.calvitec.bigbass2021.bigbassiplmodel.iplTeamBet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class iplTeamAFragment extends Fragment {
    /**
     * Kept in a field so that onDestroyView can detach the same listener instance that was added.
     */
    ValueEventListener valueEventListener;
    String team1;
    String team2;
    TextView tvScore, tvOvers, tvRR, tvTeamBat, tvTeamBowl;
    LinearLayout llTeamBat, llTeamBowl, llCommentary;
    View view;
    /**
     * Deserialized from the arguments and used only for the static header; the scorecard comes
     * from Firebase.
     */
    iplTeamBet current_score_obj;
    private DatabaseReference mDatabase;
    private DatabaseReference mbatting, mbowling;
    ImageView teamlogo;
    String playing_team;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both are checked because removal needs the reference and the listener; detaching here
        // stops onDataChange from filling layouts of a destroyed view.
        if (mDatabase != null && valueEventListener != null) {
            mDatabase.removeEventListener(valueEventListener);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.iplfragment_team_a, container, false);
        // The arguments supply the team names, the serialized score object and which side is
        // batting.
        if (getArguments() != null) {
            team1 = getArguments().getString("team1");
            team2 = getArguments().getString("team2");
            current_score_obj = (iplTeamBet) getArguments().getSerializable("current_score_obj");
            playing_team = getArguments().getString("playing_team");
        }

        // The path is fixed to scoreboard/team_1 whatever playing_team says, so the header can
        // show team 2 while the tables show this node.
        mDatabase = FirebaseDatabase.getInstance().getReference("scoreboard").child("team_1");
        mbatting = mDatabase.child("batting");
        mbowling = mDatabase.child("bowling");

        tvScore = view.findViewById(R.id.tvScore);
        tvOvers = view.findViewById(R.id.tvOvers);
        tvRR = view.findViewById(R.id.tvRR);
        teamlogo = view.findViewById(R.id.teamlogo);

        llTeamBat = view.findViewById(R.id.llTeamBat);
        llTeamBowl = view.findViewById(R.id.llTeamBowl);
        llCommentary = view.findViewById(R.id.llCommentary);

        // Only the exact string "team_1" selects the team-1 getters; any other value, such as
        // "team_2", selects the team-2 ones.
        if (playing_team.equals("team_1")) {

            tvScore.setText(current_score_obj.getCurrentR() + "/" + current_score_obj.getCurrentW());
            tvOvers.setText(current_score_obj.getCurrentOvers() + "");
            tvRR.setText(current_score_obj.getRunsN() + "");

            // Glide keeps the decoded resource in its disk cache and shows R.drawable.logo if the
            // load fails.
            Glide.with(getContext())
                    .load(current_score_obj.getTeam1_logo_url()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE).error(R.drawable.logo)).into(teamlogo);
        } else {

            tvScore.setText(current_score_obj.getTeam2_current_r() + "/" + current_score_obj.getTeam2_current_w());
            tvOvers.setText(current_score_obj.getTeam2_current_overs() + "");
            tvRR.setText(current_score_obj.getTeam2_run_rate() + "");

            Glide.with(getContext())
                    .load(current_score_obj.getTeam2_logo_url()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE).error(R.drawable.logo)).into(teamlogo);
        }

        // The listener is attached only after the row containers are bound, because its first
        // callback writes into them.
        getScoreBoardData();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * addValueEventListener delivers the node's current value once and then again on every change.
     * Each delivery rebuilds both tables from scratch, so the rows always reflect the latest
     * snapshot.
     */
    public void getScoreBoardData() {
        try {
            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    try {
                        // The snapshot value of the team_1 node is a Map, and org.json wraps
                        // nested maps as JSONObjects, which lets the code call
                        // getJSONObject("batting") below.
                        JSONObject jsonObject = new JSONObject((Map) dataSnapshot.getValue());
                        try {

                            LayoutInflater layoutInflater = getActivity().getLayoutInflater();

                            // Clearing the containers first stops each update from appending a
                            // second copy of every row.
                            llTeamBat.removeAllViews();
                            llTeamBowl.removeAllViews();
                            llCommentary.removeAllViews();

                            { //batting
                                JSONObject batting = jsonObject.getJSONObject("batting");

                                // The values and the keys are sorted with the same comparator, so
                                // index i in both lists refers to the same player; for example,
                                // keys "10", "2" and "1" come out as "1", "2", "10".
                                List battingJsonList = iplTeamAFragment.listFromJsonSorted(batting);

                                Log.i("sortedlist", String.valueOf(batting));

                                List batting_team_id = iplTeamAFragment.listFromJsonSortedKeys(batting);

                                List<iplBatting> iplBattingList = new ArrayList<>();
                                for (int i = 0; i < battingJsonList.size(); i++) {
                                    // The entry is turned into text and parsed again, and Gson
                                    // then maps that text onto the model's fields.
                                    JSONObject playerObject = new JSONObject(battingJsonList.get(i).toString());
                                    Gson gson = new Gson();
                                    iplBatting model = gson.fromJson(playerObject.toString(), iplBatting.class);

                                    // The Firebase key is not part of the player object, so it is
                                    // copied onto the model here.
                                    model.setBattingTeamId(batting_team_id.get(i).toString());

                                    iplBattingList.add(model);
                                    Log.i("battingplayerlist", String.valueOf(iplBattingList));
                                }

                                if (iplBattingList.size() > 0) {
                                    for (int i = 0; i < iplBattingList.size(); i++) {
                                        // Inflating with a null parent skips the root layout
                                        // params from the XML; addView later gives the row the
                                        // LinearLayout's default params.
                                        View view = layoutInflater.inflate(R.layout.ipllayout_detail_desc, null);
                                        // Row 0 gets the white-and-yellow background, row 1 the
                                        // yellow one, and so on alternating.
                                        if (i % 2 == 1)
                                            view.setBackgroundResource(R.drawable.iplsquar_yellow);
                                        else
                                            view.setBackgroundResource(R.drawable.iplyellow_white_square);
                                        TextView tvdetails = view.findViewById(R.id.tvdetails);
                                        TextView tvPlayername = view.findViewById(R.id.tvPlayername);
                                        tvPlayername.setText(iplBattingList.get(i).getName());
                                        TextView tvR = view.findViewById(R.id.tvValue1);
                                        tvR.setText(iplBattingList.get(i).getRun() + "");
                                        TextView tvB = view.findViewById(R.id.tvValue2);
                                        tvB.setText(iplBattingList.get(i).getBalls() + "");
                                        TextView tv4s = view.findViewById(R.id.tvValue3);
                                        tv4s.setText(iplBattingList.get(i).get4s() + "");
                                        TextView tv6s = view.findViewById(R.id.tvValue4);
                                        tv6s.setText(iplBattingList.get(i).get6s() + "");
                                        TextView tvSR = view.findViewById(R.id.tvValue5);
                                        tvSR.setText(iplBattingList.get(i).getSr() + "");

                                        // The details line is shown only when the model has
                                        // details; otherwise it keeps the visibility set in the
                                        // layout.
                                        if (iplBattingList.get(i).getDetails() != null) {
                                            tvdetails.setVisibility(View.VISIBLE);
                                            tvdetails.setText(iplBattingList.get(i).getDetails() + "");
                                        }

                                        llTeamBat.addView(view);
                                    }
                                }
                            }

                            { //Bowling
                                List<iplBowling> iplBowlingList = new ArrayList<>();
                                // If "bowling" is missing, this throws after the batting rows are
                                // already added, so the batting table shows while the bowling
                                // table stays empty.
                                JSONObject bowling = jsonObject.getJSONObject("bowling");
                                List bowlingJsonList = iplTeamAFragment.listFromJsonSorted(bowling);

                                Log.i("sortedlist", String.valueOf(bowlingJsonList));

                                List bowling_id = iplTeamAFragment.listFromJsonSortedKeys(bowling);
                                for (int i = 0; i < bowlingJsonList.size(); i++) {
                                    JSONObject playerObject = new JSONObject(bowlingJsonList.get(i).toString());
                                    Gson gson = new Gson();
                                    iplBowling model = gson.fromJson(playerObject.toString(), iplBowling.class);
                                    model.setBowlingID(bowling_id.get(i).toString());
                                    iplBowlingList.add(model);
                                }
                                if (iplBowlingList.size() > 0) {
                                    for (int i = 0; i < iplBowlingList.size(); i++) {
                                        View view = layoutInflater.inflate(R.layout.ipllayout_detail_desc, null);
                                        if (i % 2 == 1)
                                            view.setBackgroundResource(R.drawable.iplsquar_yellow);
                                        else
                                            view.setBackgroundResource(R.drawable.iplyellow_white_square);
                                        TextView tvPlayername = view.findViewById(R.id.tvPlayername);
                                        tvPlayername.setText(iplBowlingList.get(i).getName());
                                        TextView tvO = view.findViewById(R.id.tvValue1);
                                        tvO.setText(iplBowlingList.get(i).getOvers() + "");
                                        // The bowling columns map Value1 to overs, Value2 to runs,
                                        // Value3 to wickets, Value4 to maidens and Value5 to
                                        // economy, which differs from the batting order.
                                        TextView tvM = view.findViewById(R.id.tvValue4);
                                        tvM.setText(iplBowlingList.get(i).getM() + "");
                                        TextView tvR = view.findViewById(R.id.tvValue2);
                                        tvR.setText(iplBowlingList.get(i).getRuns() + "");
                                        TextView tvW = view.findViewById(R.id.tvValue3);
                                        tvW.setText(iplBowlingList.get(i).getWicket() + "");
                                        TextView tvEco = view.findViewById(R.id.tvValue5);
                                        tvEco.setText(iplBowlingList.get(i).getEco() + "");

                                        llTeamBowl.addView(view);
                                    }
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            };
            // The listener keeps firing until removeEventListener is called in onDestroyView.
            mDatabase.addValueEventListener(valueEventListener);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Orders keys by length, then as text, so number keys such as "2" and "10" keep number order.
     */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            // Lengths are never negative, so the subtraction cannot overflow. For example, "9"
            // against "10" gives 1 - 2 = -1, so "9" sorts first, while "10" against "12" have
            // equal lengths and are compared as text. Only identical strings return 0, so the
            // TreeMap keeps every distinct key.
            return a.length() != b.length() ? a.length() - b.length() : a.compareTo(b);
        }
    };

    /**
     * Returns the child objects in KEY_ORDER, or null for null input. A child that is not a JSON
     * object is logged and skipped, so the list can be shorter than the number of keys.
     */
    public static List listFromJsonSorted(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // The TreeMap sorts the entries as they are inserted, so the iteration order of
        // jsonObject.keys() does not matter.
        Map<String, JSONObject> JSONObjects = new TreeMap<String, JSONObject>(KEY_ORDER);
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                JSONObjects.put(key, jsonObject.getJSONObject(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new LinkedList<Object>(JSONObjects.values());
    }

    /**
     * Runs the same traversal as listFromJsonSorted but returns the keys, so index i here matches
     * index i there.
     */
    public static List listFromJsonSortedKeys(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        Map<String, JSONObject> JSONObjects = new TreeMap<String, JSONObject>(KEY_ORDER);
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                // The value is fetched only so that non-object children throw and are skipped
                // exactly as in listFromJsonSorted, which keeps the key list aligned with the
                // value list.
                JSONObjects.put(key, jsonObject.getJSONObject(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new LinkedList<String>(JSONObjects.keySet());
    }
}
