/*
 * Shows a table of session lines, each row giving overs, pass, open, highest and lowest values.
 * getView inflates a row and looks up its five text views only when no recycled view is offered,
 * and caches them in a holder kept as the view's tag. On every call it sets the position's stripe
 * and rebinds the texts, so a recycled row carries nothing over from its previous position.
 */
package com.calvitec.bigbass2021.bigbassipladapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.bigbassiplmodel.iplSessionData;

import java.util.ArrayList;

public class SessionAdapter extends BaseAdapter {
    private ArrayList<iplSessionData> dataArrayList;
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * The list is kept by reference; getCount and getItem read it at call time.
     */
    public SessionAdapter(ArrayList<iplSessionData> dataArrayList, Context context) {
        this.dataArrayList = dataArrayList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so the row at index 4 has id 4.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.iplitem_session,null);

            holder.tvsovers = convertView.findViewById(R.id.tvsovers);
            holder.tvspass = convertView.findViewById(R.id.tvspass);
            holder.tvsopen=convertView.findViewById(R.id.tvsopen);
            holder.tvshighest = convertView.findViewById(R.id.tvshighest);
            holder.tvslowest=convertView.findViewById(R.id.tvslowest);
            convertView.setTag(holder);
        }else {
            // A recycled view already holds its ViewHolder in the tag, so the five lookups are
            // skipped.
            holder = (ViewHolder) convertView.getTag();
        }
        // The stripe is set on every bind, so a reused view takes its new position's stripe.
        if (position % 2 == 1) {
            // Position 1 gets the yellow square and position 0 the yellow-white one, alternating
            // down the table.
            convertView.setBackgroundResource(R.drawable.iplsquar_yellow);

        } else {
            convertView.setBackgroundResource(R.drawable.iplyellow_white_square);
        }
        iplSessionData data = dataArrayList.get(position);
        // Each text view gets the value of the getter with the matching name, such as overs into
        // tvsovers and lowest into tvslowest.
        holder.tvsovers.setText(data.getOvers());
        holder.tvspass.setText(data.getPass());
        holder.tvsopen.setText(data.getOpen());
        holder.tvshighest.setText(data.getHighest());
        holder.tvslowest.setText(data.getLowest());
        return convertView;

    }

    public class ViewHolder {
        TextView tvsovers,tvspass,tvsopen,tvslowest,tvshighest;
    }
}
