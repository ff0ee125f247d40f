/*
 * Binds a list of upcoming-match models to ListView rows and reuses a recycled row when the list
 * passes one in. getView fills six text views straight from the model getters. It also starts two
 * asynchronous Glide loads for the team logos, which fall back to the launcher icon on error. The
 * adapter holds the caller's list by reference, so later changes to that list appear only after
 * the caller calls notifyDataSetChanged.
 */
package com.calvitec.bigbass2021.bigbassipladapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.bigbassiplmodel.iplModelUpcomming;

import java.util.ArrayList;

/**
 * Adapter for upcoming match cards: team names and logos, date, time and place.
 */
public class MatchListUpcommingAdp extends BaseAdapter {
    ArrayList<iplModelUpcomming> matchList;
    Context context;
    LayoutInflater layoutInflater;

    public MatchListUpcommingAdp(ArrayList<iplModelUpcomming> matchList, Context context) {
        this.matchList = matchList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return matchList.size();
    }

    @Override
    public Object getItem(int position) {
        return matchList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the row's root layout params from XML are not
            // applied.
            convertView = layoutInflater.inflate(R.layout.iplraw_recenttest, null);
        }
        iplModelUpcomming match = matchList.get(position);
        ((TextView) convertView.findViewById(R.id.tvTitle)).setText(match.getMatch());
        ((TextView) convertView.findViewById(R.id.tvDetails)).setText(match.getLocation());
        ((TextView) convertView.findViewById(R.id.tvmatchdate)).setText(match.getDate());
        ((TextView) convertView.findViewById(R.id.tvmatchtime)).setText(match.getMatch_time());
        ((TextView) convertView.findViewById(R.id.tvTeam1name)).setText(match.getTeam1name());
        ((TextView) convertView.findViewById(R.id.tvTeam2name)).setText(match.getTeam2name());
        // Only an error image is configured, so a logo URL that is null or fails to load shows the
        // launcher icon.
        RequestOptions options = new RequestOptions().error(R.mipmap.ic_launcher);
        Glide.with(context).load(match.getTeam1logourl()).apply(options).into((ImageView) convertView.findViewById(R.id.logoTeam1));
        Glide.with(context).load(match.getTeam2logourl()).apply(options).into((ImageView) convertView.findViewById(R.id.logoTeam2));
        return convertView;
    }
}
