/*
 * Shows schedule rows in a RecyclerView and narrows them with a case-insensitive substring search.
 * It keeps two lists: fullList, the untouched source, and shownList, which starts as the same
 * reference and is replaced wholesale by each filter result. performFiltering runs on the Filter's
 * worker thread and only reads fullList. publishResults runs on the main thread and swaps
 * shownList before notifying, so getItemCount and onBindViewHolder always read the latest result.
 */
package com.calvitec.bigbass2021.bigbassiplolddata.iplAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.bigbassiplolddata.iplModel.ModelClass1;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Schedule rows. The filter always searches the full list given to the constructor, so deleting
 * typed text brings rows back.
 */
public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> implements Filterable {
    private Context context;
    private List<ModelClass1> fullList;
    /**
     * Aliases fullList until the first filter result is published; after that it is a separate
     * ArrayList and is never modified in place.
     */
    private List<ModelClass1> shownList;

    public ScheduleAdapter(Context context, List<ModelClass1> scheduleList) {
        this.context = context;
        this.fullList = scheduleList;
        this.shownList = scheduleList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.iplschedule_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelClass1 item = shownList.get(position);
        holder.tvmatch.setText(item.getMatch());
        // Logos are drawable resource ids, not URLs, so they are set directly with no network
        // load.
        holder.imglogo1.setImageResource(item.getLogo1());
        holder.imglogo2.setImageResource(item.getLogo2());
        holder.tvvenue.setText(item.getVenue());
        holder.tvdate.setText(item.getDate());
    }

    @Override
    public int getItemCount() {
        return shownList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<ModelClass1> filtered = new ArrayList<>();
                // Lower-cased with Locale.ROOT and trimmed. For example, "  PUNE " becomes "pune"
                // and matches the venue "Pune". Null or blank input both restore every row.
                String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT).trim();
                if (text.isEmpty()) {
                    filtered.addAll(fullList);
                } else {
                    for (ModelClass1 item : fullList) {
                        // A row is kept if the text occurs in any one of match, venue or date, so
                        // a search for "mar" could match a date text as well as a match label.
                        if (item.getMatch().toLowerCase(Locale.ROOT).contains(text)
                                || item.getVenue().toLowerCase(Locale.ROOT).contains(text)
                                || item.getDate().toLowerCase(Locale.ROOT).contains(text)) {
                            filtered.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replacing the reference instead of mutating keeps fullList intact, which is what
                // lets a shorter query find rows again.
                shownList = (List<ModelClass1>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvmatch, tvvenue, tvdate;
        ImageView imglogo1, imglogo2;

        public ViewHolder(View itemView) {
            super(itemView);
            tvmatch = itemView.findViewById(R.id.tvmatch);
            imglogo1 = itemView.findViewById(R.id.imglogo1);
            imglogo2 = itemView.findViewById(R.id.imglogo2);
            tvvenue = itemView.findViewById(R.id.tvvenue);
            tvdate = itemView.findViewById(R.id.tvdate);
        }
    }
}
