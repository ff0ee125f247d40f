/*
 * Fills each row of the league points table with one team's name, matches, wins, losses, ties,
 * no-results, points and net run rate. Every call inflates a fresh row without reusing convertView
 * and stripes it by the parity of the position. The model's values are copied straight into the
 * matching columns, with no formatting or calculation.
 */
package com.calvitec.bigbass2021.bigbassipladapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.bigbassiplmodel.iplPointTableModel;

import java.util.ArrayList;

public class PointTableAdapter extends ArrayAdapter<iplPointTableModel> {
    private ArrayList<iplPointTableModel> teamList;

    private Context mCtx;

    public PointTableAdapter(ArrayList<iplPointTableModel> teamList, Context mCtx) {
        // The layout id given to the superclass matches the one inflated in getView, and teamList
        // is read directly by position.
        super(mCtx, R.layout.iplpoint_model_item, teamList);
        this.teamList = teamList;
        this.mCtx = mCtx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);

        @SuppressLint("ViewHolder")
        View listViewItem = inflater.inflate(R.layout.iplpoint_model_item, null, true);
        // Odd rows get the yellow square and even rows the yellow-white one, so the top team at
        // position 0 is yellow-white.
        if (position % 2 == 1) {
            listViewItem.setBackgroundResource(R.drawable.iplsquar_yellow);

        } else {
            listViewItem.setBackgroundResource(R.drawable.iplyellow_white_square);
        }

        iplPointTableModel team = teamList.get(position);
        // Each local is named for its column: lost shows getLost, tied getTied, noResult getNr,
        // points getPts and netRunRate getNrr. The id and getter on each line decide which column
        // shows what, not the variable name.
        TextView teampoint = listViewItem.findViewById(R.id.team_name);
        TextView macpoint = listViewItem.findViewById(R.id.match);
        TextView wonpoint = listViewItem.findViewById(R.id.won);
        TextView lost = listViewItem.findViewById(R.id.lost);
        TextView tied = listViewItem.findViewById(R.id.tied);
        TextView noResult = listViewItem.findViewById(R.id.nr);
        TextView points = listViewItem.findViewById(R.id.pts);
        TextView netRunRate = listViewItem.findViewById(R.id.nrr);

        // Each column is set from its getter in the same order as the views above, so a team's row
        // reads name, matches, won, lost, tied, no-result, points, net run rate.
        teampoint.setText(team.getTeam_name());
        macpoint.setText(team.getMatch());
        wonpoint.setText(team.getWon());
        lost.setText(team.getLost());
        tied.setText(team.getTied());
        noResult.setText(team.getNr());
        points.setText(team.getPts());
        netRunRate.setText(team.getNrr());
        return listViewItem;
    }

}
