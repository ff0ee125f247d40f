/*
 * Shows the live scorecard of one side in a fragment: the header comes once from the iplTeamBet
 * passed in the arguments, and the batting and bowling tables come from the Firebase "scoreboard"
 * node. onCreateView fills the score, overs, rate and logo, then getScoreBoardData registers a
 * ValueEventListener. On every update its onDataChange clears both tables and rebuilds them from
 * the node's "team_2" child. The listener is kept in a field so onDestroyView can detach it from
 * the same reference. Rows are parsed with Gson, using two helpers of iplTeamAFragment whose value
 * and key lists are matched by index.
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
import androidx.fragment.app.Fragment;

import com.calvitec.bigbass2021.bigbassiplmodel.iplBatting;
import com.calvitec.bigbass2021.bigbassiplmodel.iplBowling;
import com.calvitec.bigbass2021.bigbassiplmodel.iplModelMatchDetail;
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
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class iplTeamBFragment extends Fragment {


    View view;
    LinearLayout llTeamBat, llTeamBowl, llCommentary;
    TextView tvTeamBat, tvTeamBowl, tvScore, tvOvers, tvRR;
    String playing_team;
    ImageView teamlogo;

    /**
     * Points at "scoreboard"; set in onCreateView and used both to attach the listener and to
     * detach it.
     */
    private DatabaseReference mDatabase;
    /**
     * Held so the same instance can be removed in onDestroyView; it stays null until
     * getScoreBoardData runs.
     */
    ValueEventListener valueEventListener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks cover a view destroyed before the listener was created. Without the
        // removal, the listener would keep receiving updates and writing into views of a discarded
        // layout.
        if (mDatabase != null && valueEventListener != null) {
            mDatabase.removeEventListener(valueEventListener);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The team A layout is reused here, and every view id below comes from it.
        view = inflater.inflate(R.layout.iplfragment_team_a, container, false);
        // Callers must supply both "current_score_obj" and "playing_team", because both are read
        // below without a null check.
        if (getArguments() != null) {
            current_score_obj = (iplTeamBet) getArguments().getSerializable("current_score_obj");
            playing_team = getArguments().getString("playing_team");
        }


        mDatabase = FirebaseDatabase.getInstance().getReference("scoreboard");

        llTeamBat = view.findViewById(R.id.llTeamBat);
        llTeamBowl = view.findViewById(R.id.llTeamBowl);
        llCommentary = view.findViewById(R.id.llCommentary);

        tvScore = view.findViewById(R.id.tvScore);
        tvOvers = view.findViewById(R.id.tvOvers);
        tvRR = view.findViewById(R.id.tvRR);
        teamlogo = view.findViewById(R.id.teamlogo);

        // The header shows the side opposite the one named. For "team_1" it reads the team2
        // fields; otherwise it reads the team1 logo and the unprefixed current fields. For
        // example, runs 145 and wickets 3 show as "145/3".
        if (playing_team.equals("team_1")) {
            tvScore.setText(current_score_obj.getTeam2_current_r() + "/" + current_score_obj.getTeam2_current_w());
            tvOvers.setText("" + current_score_obj.getTeam2_current_overs());
            tvRR.setText("" + current_score_obj.getTeam2_run_rate());

         // A failed logo load shows R.drawable.logo, and RESOURCE caching keeps the decoded image
         // on disk for reuse.
         Glide.with(getContext())
                    .load(current_score_obj.getTeam2_logo_url())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.drawable.logo))
                    .into(teamlogo);


        } else {
            tvScore.setText(current_score_obj.getCurrentR() + "/" + current_score_obj.getCurrentW());
            tvOvers.setText("" + current_score_obj.getCurrentOvers());
            tvRR.setText("" + current_score_obj.getRunsN());

            Glide.with(getContext())
                    .load(current_score_obj.getTeam1_logo_url())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.drawable.logo))
                    .into(teamlogo);

        }

        // Started after the views are bound, because the listener writes into llTeamBat and
        // llTeamBowl.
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

    public iplModelMatchDetail modelMatchDetail;
    /**
     * Header data taken from the arguments and read only in onCreateView.
     */
    iplTeamBet current_score_obj;

    /**
     * Firebase delivers the node's current value once and then again after each change. Every
     * delivery rebuilds both tables from scratch.
     */
    public void getScoreBoardData() {
        try {
            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        // The snapshot must be a map whose "team_2" child holds "batting" and
                        // "bowling" objects. A missing key throws JSONException into the catch
                        // below.
                        JSONObject totalObj = new JSONObject((Map) snapshot.getValue());
                        JSONObject scoreboardObj = totalObj.getJSONObject("team_2");
                        LayoutInflater lf = getActivity().getLayoutInflater();

                        // Clearing first makes each update replace the rows instead of appending a
                        // second copy. Because this runs before parsing, a snapshot that fails
                        // below leaves the tables empty.
                        llTeamBat.removeAllViews();
                        llTeamBowl.removeAllViews();
                        llCommentary.removeAllViews();
                        List<iplBatting> battingPlayerList = new ArrayList<>();
                        JSONObject jsonObject_batting = scoreboardObj.getJSONObject("batting");
                        // Value i and key i describe the same player, so both helpers must return
                        // the same order. A key list shorter than the value list throws
                        // IndexOutOfBoundsException and stops the rebuild.
                        List list = iplTeamAFragment.listFromJsonSorted(jsonObject_batting);
                        Log.i("sortedlist", String.valueOf(jsonObject_batting));
                        List list_keys = iplTeamAFragment.listFromJsonSortedKeys(jsonObject_batting);
                        for (int i = 0; i < list.size(); i++) {
                            JSONObject jsonObject_value_batsman = new JSONObject(list.get(i).toString());
                            Gson gson = new Gson();
                            iplBatting batsmen = gson.fromJson(jsonObject_value_batsman.toString(), iplBatting.class);
                            // The player's JSON key is stored on the model, since Gson maps only
                            // the value object.
                            batsmen.setBattingTeamId(list_keys.get(i).toString());
                            battingPlayerList.add(batsmen);
                            Log.i("battingplayerlist", String.valueOf(battingPlayerList));
                        }


                        if (battingPlayerList.size() > 0) {

                            for (int i = 0; i < battingPlayerList.size(); i++) {
                                // Batting and bowling rows share ipllayout_detail_desc; the two
                                // tables differ only in which value goes into each column.
                                View v = lf.inflate(R.layout.ipllayout_detail_desc, null);

                                TextView tvNOBatsman = v.findViewById(R.id.tvdetails);
                                TextView tvNameBatsman = v.findViewById(R.id.tvPlayername);
                                TextView tvRuns = v.findViewById(R.id.tvValue1);
                                TextView tvBall = v.findViewById(R.id.tvValue2);
                                TextView tv4s = v.findViewById(R.id.tvValue3);
                                TextView tv6s = v.findViewById(R.id.tvValue4);
                                TextView tvSRbatsman = v.findViewById(R.id.tvValue5);

                                // Batting columns: value1 runs, value2 balls, value3 fours, value4
                                // sixes, value5 strike rate.
                                tvNameBatsman.setText(battingPlayerList.get(i).getName());
                                tvRuns.setText("" + battingPlayerList.get(i).getRun());
                                tvBall.setText("" + battingPlayerList.get(i).getBalls());
                                tv4s.setText("" + battingPlayerList.get(i).get4s());
                                tv6s.setText("" + battingPlayerList.get(i).get6s());
                                tvSRbatsman.setText("" + battingPlayerList.get(i).getSr());
                                // tvdetails is made visible only when details exist; otherwise it
                                // keeps the visibility set in the layout.
                                if (battingPlayerList.get(i).getDetails() != null) {
                                    tvNOBatsman.setVisibility(View.VISIBLE);
                                    tvNOBatsman.setText("" + battingPlayerList.get(i).getDetails());
                                }
                                llTeamBat.addView(v);
                            }
                        }


                        List<iplBowling> boweListPlayers = new ArrayList<>();
                        // Reached only if the batting section parsed. An exception there skips
                        // bowling as well, whose table was already cleared.
                        JSONObject jsonObject_bower = scoreboardObj.getJSONObject("bowling");
                        List bowler_list = iplTeamAFragment.listFromJsonSorted(jsonObject_bower);
                        Log.i("sortedlist", String.valueOf(bowler_list));
                        List bowler_key = iplTeamAFragment.listFromJsonSortedKeys(jsonObject_bower);
                        for (int i = 0; i < bowler_list.size(); i++) {
                            JSONObject jsonObject_value_bower = new JSONObject(bowler_list.get(i).toString());
                            Gson gson = new Gson();
                            iplBowling bowler = gson.fromJson(jsonObject_value_bower.toString(), iplBowling.class);
                            bowler.setBowlingID(bowler_key.get(i).toString());
                            boweListPlayers.add(bowler);
                        }

                        if (boweListPlayers.size() > 0) {

                            for (int i = 0; i < boweListPlayers.size(); i++) {
                                View v = lf.inflate(R.layout.ipllayout_detail_desc, null);
                                TextView tvNameBowler = v.findViewById(R.id.tvPlayername);
                                TextView tvOver = v.findViewById(R.id.tvValue1);
                                TextView tvRunbowler = v.findViewById(R.id.tvValue2);
                                TextView tvWktbowler = v.findViewById(R.id.tvValue3);
                                TextView tvMAiden = v.findViewById(R.id.tvValue4);
                                TextView tvERbowler = v.findViewById(R.id.tvValue5);

                                // Bowling columns: value1 overs, value2 runs, value3 wickets,
                                // value4 maidens, value5 economy. Maidens are set out of order but
                                // still land in value4.
                                tvNameBowler.setText(boweListPlayers.get(i).getName());
                                tvOver.setText("" + boweListPlayers.get(i).getOvers());
                                tvMAiden.setText("" + boweListPlayers.get(i).getM());
                                tvRunbowler.setText("" + boweListPlayers.get(i).getRuns());
                                tvWktbowler.setText("" + boweListPlayers.get(i).getWicket());
                                tvERbowler.setText("" + boweListPlayers.get(i).getEco());
                                llTeamBowl.addView(v);
                            }
                        }
                    } catch (Exception e) {
                        // Any parse or view failure is only logged, so the screen keeps whatever
                        // rows were added before it.
                        e.printStackTrace();
                    }
                }

                // Left empty, so a cancelled read leaves the last tables on screen.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };
            mDatabase.addValueEventListener(valueEventListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
