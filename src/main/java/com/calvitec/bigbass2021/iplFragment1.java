/*
 * Shows one match's team_1 innings in a tab. The header score, overs and logo come from the
 * iplRecentMatchModel passed in the arguments. The batting, bowling and commentary lists come from
 * a live listener on the "teamDetail" database node. For each value, the callback picks the child
 * keyed by iplRecentMatchDetail.match_id, clears the three lists and refills them, with batting
 * and bowling ordered by listFromJsonSorted and commentary in the object's own key order. The
 * listener is registered when the view is created and removed in onDestroyView.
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
import com.calvitec.bigbass2021.bigbassiplmodel.iplCommentary;
import com.calvitec.bigbass2021.bigbassiplmodel.iplModelMatchDetail;
import com.calvitec.bigbass2021.bigbassiplmodel.iplRecentMatchModel;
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
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class iplFragment1 extends Fragment {

    public iplModelMatchDetail modelMatchDetail;
    String team1, team2;
    iplRecentMatchModel current_score_obj;
    ImageView teamlogo;
    TextView tvScore, tvOvers, tvRR,tvTeamBat,tvTeamBowl;
    LinearLayout llTeamBat, llTeamBowl, llCommentary;
    private DatabaseReference mDatabase;
    private ValueEventListener valueEventListener;
    View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ipltab_fragment_1, container, false);

        // The header lines below read current_score_obj, so callers pass it as a Serializable
        // under "current_score_obj"; without arguments it stays null.
        if (getArguments() != null) {
            team1 = getArguments().getString("team1");
            team2 = getArguments().getString("team2");
            current_score_obj = (iplRecentMatchModel) getArguments().getSerializable("current_score_obj");
        }
        mDatabase = FirebaseDatabase.getInstance().getReference("teamDetail");
        llTeamBat = view.findViewById(R.id.llTeamBat);
        llTeamBowl = view.findViewById(R.id.llTeamBowl);
        llCommentary = view.findViewById(R.id.llCommentary);
        tvScore = view.findViewById(R.id.tvScore);
        tvOvers = view.findViewById(R.id.tvOvers);
        tvRR = view.findViewById(R.id.tvRR);
        teamlogo = view.findViewById(R.id.teamlogo);
        // The score reads runs then wickets, e.g. 145 runs and 3 wickets show "145/3"; the ""
        // prefix on the next line turns the overs into a string for setText.
        tvScore.setText(current_score_obj.getTeam1().getTeam1_run() + "/" + current_score_obj.getTeam1().getTeam1_wicket());
        tvOvers.setText("" + current_score_obj.getTeam1().getTeam1_overs());
        // Glide keeps the decoded, transformed image in its disk cache and shows the launcher icon
        // if loading fails.
        Glide.with(getContext())
                .load(current_score_obj.getTeam1().getTeamLogo())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.ic_launcher)).into(teamlogo);
        // Registers the listener last, after every view field the callback writes to has been
        // found.
        getRecenMatchData();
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
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView: each new view registers a new listener, and
        // removing it here stops callbacks from writing to views that no longer exist.
        mDatabase.removeEventListener(valueEventListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the "team_1" side of the chosen match is read. All three lists are cleared before any
     * is refilled, so a failure partway leaves the later lists empty. For example, if "bowling" is
     * missing, the batting rows appear while bowling and commentary stay blank, and the
     * JSONException is printed by the inner catch.
     */
    public void getRecenMatchData() {
        try {

            // The listener is assigned to the field in the same expression that registers it;
            // onDestroyView removes that instance.
            mDatabase.addValueEventListener(valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {
                        Map dataMap = (Map) dataSnapshot.getValue();
                        Log.e("Data", "" + dataMap);
                        try {
                            JSONObject jsonObject = new JSONObject(dataMap);
                            // get throws when match_id is not a key, ending the update. The chosen
                            // child is turned to text and parsed again, which gives a JSONObject
                            // whatever form the stored value takes.
                            Object matchDetail = jsonObject.get(iplRecentMatchDetail.match_id);
                            JSONObject matchObj = new JSONObject(matchDetail.toString());
                            Log.e("Data", "" + matchObj);

                            JSONObject team1Obj = matchObj.getJSONObject("team_1");


                            LayoutInflater inflater = getActivity().getLayoutInflater();
                            // Clearing first makes each update replace the rows instead of adding
                            // duplicates.
                            llTeamBat.removeAllViews();
                            llTeamBowl.removeAllViews();
                            llCommentary.removeAllViews();
                            //add batting data

                            ArrayList<iplBatting> battingList = new ArrayList<>();

                            JSONObject battingArray = team1Obj.getJSONObject("batting");
                            // Rows follow the keys' number order, so "2" comes before "10".
                            List sortedBattingList = listFromJsonSorted(battingArray);
                            Log.i("sortedlist", String.valueOf(battingArray));
                            for (int i = 0; i < sortedBattingList.size(); i++){
                                // Each child object goes back to JSON text for Gson to bind into
                                // iplBatting; a child whose fields don't fit the model throws and
                                // ends the update.
                                iplBatting batting = new Gson().fromJson(new JSONObject(sortedBattingList.get(i).toString()).toString(), iplBatting.class);
                                    battingList.add(batting);
                                Log.i("battingplayerlist", String.valueOf(battingList));
                            }


                            if (battingList.size() > 0) {
                                for (int i = 0; i < battingList.size(); i++) {
                                    // Batting columns run, in order, runs, balls, the 4s and 6s
                                    // counts, and sr in tvValue1 to tvValue5.
                                    View view = inflater.inflate(R.layout.ipllayout_detail_desc, null);
                                    TextView tvdetails = view.findViewById(R.id.tvdetails);
                                    TextView tvPlayername = view.findViewById(R.id.tvPlayername);
                                    tvPlayername.setText(battingList.get(i).getName());

                                    TextView tvValue1 = view.findViewById(R.id.tvValue1);
                                    tvValue1.setText("" + battingList.get(i).getRun() );

                                    TextView tvValue2 = view.findViewById(R.id.tvValue2);
                                    tvValue2.setText("" + battingList.get(i).getBalls());

                                    TextView tvValue3 = view.findViewById(R.id.tvValue3);
                                    tvValue3.setText("" + battingList.get(i).get4s());

                                    TextView tvValue4 = view.findViewById(R.id.tvValue4);
                                    tvValue4.setText("" + battingList.get(i).get6s());

                                    TextView tvValue5 = view.findViewById(R.id.tvValue5);
                                    tvValue5.setText("" + battingList.get(i).getSr());

                                    // Each row is freshly inflated, so only a batsman with details
                                    // gets the extra line made visible; the others keep the
                                    // layout's own setting for it.
                                    if (battingList.get(i).getDetails() != null) {
                                        tvdetails.setVisibility(View.VISIBLE);
                                        tvdetails.setText("" + battingList.get(i).getDetails());
                                    }
                                    llTeamBat.addView(view);
                                }
                            }

                            //add bowling data
                            ArrayList<iplBowling> bowlingList = new ArrayList<>();
                            JSONObject bowlingArray = team1Obj.getJSONObject("bowling");
                            List sortedBowlingList = listFromJsonSorted(bowlingArray);
                            Log.i("sortedlist", String.valueOf(sortedBowlingList));
                            for (int i = 0; i < sortedBowlingList.size(); i++){
                                iplBowling bowling = new Gson().fromJson(new JSONObject(sortedBowlingList.get(i).toString()).toString(), iplBowling.class);
                                bowlingList.add(bowling);
                            }

                            if (bowlingList.size() > 0) {
                                for (int i = 0; i < bowlingList.size(); i++) {
                                    // Bowling reuses the batting row layout with a different
                                    // column order: overs in tvValue1, runs in tvValue2, wicket in
                                    // tvValue3, the getM value in tvValue4 and eco in tvValue5.
                                    // The tvdetails line is left as inflated.
                                    View view = inflater.inflate(R.layout.ipllayout_detail_desc, null);

                                    TextView tvPlayername = view.findViewById(R.id.tvPlayername);
                                    tvPlayername.setText(bowlingList.get(i).getName());

                                    TextView tvValue1 = view.findViewById(R.id.tvValue1);
                                    tvValue1.setText("" + bowlingList.get(i).getOvers());

                                    TextView tvValue4 = view.findViewById(R.id.tvValue4);
                                    tvValue4.setText("" + bowlingList.get(i).getM());

                                    TextView tvValue2 = view.findViewById(R.id.tvValue2);
                                    tvValue2.setText("" + bowlingList.get(i).getRuns());

                                    TextView tvValue3 = view.findViewById(R.id.tvValue3);
                                    tvValue3.setText("" + bowlingList.get(i).getWicket());

                                    TextView tvValue5 = view.findViewById(R.id.tvValue5);
                                    tvValue5.setText("" + bowlingList.get(i).getEco());
                                    llTeamBowl.addView(view);
                                }
                            }

                            //add commentry
                            ArrayList<iplCommentary> CommentList = new ArrayList<>();
                            JSONObject commentArray = team1Obj.getJSONObject("commentary");
                            // Commentary is not sorted: rows follow the order in which the object
                            // yields its keys, and each key is kept on its item as the commentary
                            // id.
                            Iterator<String> commentkeys = commentArray.keys();
                            while (commentkeys.hasNext()) {
                                String key = commentkeys.next();
                                iplCommentary commentary = new Gson().fromJson(new JSONObject(commentArray.get(key).toString()).toString(), iplCommentary.class);
                                commentary.setCommenteryID(key);
                                CommentList.add(commentary);
                            }

                            if (CommentList.size() > 0) {
                                for (int i = 0; i < CommentList.size(); i++) {
                                    View view = inflater.inflate(R.layout.ipllayout_singletext, null);

                                    TextView tvCommentTitle = view.findViewById(R.id.tvCommentTitle);
                                    tvCommentTitle.setText(CommentList.get(i).getTitle());
                                    llCommentary.addView(view);

                                }
                            }
                        } catch (Exception ex) {
                            // Failures while reading the match or building rows land here and end
                            // only this update; the outer catch handles what happens before this
                            // try, such as the value not being a map.
                            ex.printStackTrace();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the object's child objects ordered by their keys, shorter keys first, so number keys
     * keep number order. A null input gives null and an empty object gives an empty list. A child
     * that is not an object throws JSONException, which is printed, and that child is left out.
     */
    public static List listFromJsonSorted(JSONObject object) {
        if (object == null) {
            return null;
        }
        // The TreeMap keeps entries sorted by KEY_ORDER as they go in, so no separate sort step is
        // needed before copying.
        TreeMap map = new TreeMap(iplTeamAFragment.KEY_ORDER);
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            try {
                // next() runs inside the try before getJSONObject, so when a child is skipped the
                // iterator has already moved on and the loop still ends.
                String key = iterator.next();
                map.put(key, object.getJSONObject(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The values come out in key order; copying them gives the caller an indexable list that
        // is separate from the map.
        return new LinkedList<JSONObject>(map.values());
    }
}
