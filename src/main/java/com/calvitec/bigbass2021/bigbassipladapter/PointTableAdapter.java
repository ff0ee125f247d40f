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

/**
 * Points-table rows. A new row is inflated on every call, and odd positions are striped with
 * iplsquar_yellow.
 */
public class PointTableAdapter extends ArrayAdapter<iplPointTableModel> {
    private ArrayList<iplPointTableModel> heroList;

    private Context mCtx;

    public PointTableAdapter(ArrayList<iplPointTableModel> heroList, Context mCtx) {
        super(mCtx, R.layout.iplpoint_model_item, heroList);
        this.heroList = heroList;
        this.mCtx = mCtx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);

        @SuppressLint("ViewHolder")
        View listViewItem = inflater.inflate(R.layout.iplpoint_model_item, null, true);
        if (position % 2 == 1) {
            listViewItem.setBackgroundResource(R.drawable.iplsquar_yellow);

        } else {
            listViewItem.setBackgroundResource(R.drawable.iplyellow_white_square);
        }

        iplPointTableModel currentHero = heroList.get(position);
        // Local names differ from the ids: ties shows getLost, rundrawn getTied, ptracing getNr,
        // averagerun getPts and average getNrr. The id and getter on each line decide which column
        // shows what, not the variable name.
        TextView teampoint = (TextView) listViewItem.findViewById(R.id.team_name);
        TextView macpoint = (TextView) listViewItem.findViewById(R.id.match);
        TextView wonpoint = (TextView) listViewItem.findViewById(R.id.won);
        TextView ties = (TextView) listViewItem.findViewById(R.id.lost);
        TextView rundrawn = (TextView) listViewItem.findViewById(R.id.tied);
        TextView ptracing = (TextView) listViewItem.findViewById(R.id.nr);
        TextView averagerun = (TextView) listViewItem.findViewById(R.id.pts);
        TextView average = (TextView) listViewItem.findViewById(R.id.nrr);

        teampoint.setText(currentHero.getTeam_name());
        macpoint.setText(currentHero.getMatch());
        wonpoint.setText(currentHero.getWon());
        ties.setText(currentHero.getLost());
        rundrawn.setText(currentHero.getTied());
        ptracing.setText(currentHero.getNr());
        averagerun.setText(currentHero.getPts());
        average.setText(currentHero.getNrr());
        return listViewItem;
    }

}
