/*
 * Lists recent matches, each row showing the title, weekday with 12-hour time, date, both team
 * names, runs over wickets, overs and team logos. getView reuses recycled rows through a tagged
 * holder and rebinds every field for the position. Logos load through the shared image loader with
 * the options held here. Tapping a row fills the shared intent field with the match's details and
 * hands it to FullScreen, which asks the interstitial ad singleton to show an ad. The detail
 * screen starts only when that ad's callback runs.
 */
package com.calvitec.bigbass2021.bigbassipladapter;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.bigbassiplRest.InterAd;
import com.calvitec.bigbass2021.bigbassiplRest.MyCallback;
import com.calvitec.bigbass2021.bigbassiplmodel.iplRecentMatchModel;
import com.calvitec.bigbass2021.iplRecentMatchDetail;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MatchListAdp extends BaseAdapter {

    ArrayList<iplRecentMatchModel> matchModelArrayList;
    Context context;
    LayoutInflater layoutInflater;

    /**
     * One image loader instance is shared across all rows, and every logo request passes the same
     * options object.
     */
    ImageLoader imageLoader = ImageLoader.getInstance(); // Get singleton instance
    Intent intent;
    /**
     * Images are cached in memory and on disk, and each view is cleared before a new load starts.
     * The launcher icon stands in while loading, for an empty URI, and on failure.
     */
    DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .resetViewBeforeLoading(true)
            .showImageForEmptyUri(R.mipmap.ic_launcher)
            .showImageOnFail(R.mipmap.ic_launcher)
            .showImageOnLoading(R.mipmap.ic_launcher).build();

    /**
     * The list is kept by reference, so getCount and getView see later changes only once the
     * caller notifies the adapter.
     */
    public MatchListAdp(ArrayList<iplRecentMatchModel> matchModelArrayList, Context context) {
        this.matchModelArrayList = matchModelArrayList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return matchModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return matchModelArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its views are looked up only when no recycled view is given;
        // otherwise the holder saved in the tag is reused.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.iplraw_recenttest,null);
            holder.tvTeam2name = convertView.findViewById(R.id.tvTeam2name);
            holder.tvmatchdate=convertView.findViewById(R.id.tvmatchdate);
            holder.tvmatchtime=convertView.findViewById(R.id.tvmatchtime);
            holder.tvTeam1name=convertView.findViewById(R.id.tvTeam1name);
            holder.tvTitle = convertView.findViewById(R.id.tvTitle);
            holder.tvDetails = convertView.findViewById(R.id.tvDetails);

            holder.logoTeam1=convertView.findViewById(R.id.logoTeam1);
            holder.logoTeam2=convertView.findViewById(R.id.logoTeam2);
            holder.tvscore1=convertView.findViewById(R.id.tvscore1);
            holder.tvovers1=convertView.findViewById(R.id.tvovers1);
            holder.tvscore2=convertView.findViewById(R.id.tvscore2);
            holder.tvovers2=convertView.findViewById(R.id.tvovers2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final iplRecentMatchModel recentMatchModel = matchModelArrayList.get(position);
        holder.tvTitle.setText(recentMatchModel.getTitle());
        // dt starts as the current time, so if the match's dateTime fails to parse, the row shows
        // today's day, date and time.
        Date dt = new Date();
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
            // The pattern expects input like "2021-04-10T19:30". Any trailing text after the
            // minutes is ignored by parse.
            dt = sdf1.parse(recentMatchModel.getDateTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // For "2021-04-10T19:30", day is "Sat" and dayOfTheWeek is "10 Apr 2021"; both names
        // follow the default locale.
        String day = (String) DateFormat.format("EEE",  dt);
        String dayOfTheWeek = (String) DateFormat.format("dd MMM yyyy",  dt);

        try {
            // The time is printed to "19:30" and parsed back as a time of day, then rendered by
            // the "hh:mm a" pattern as "07:30 PM" in an English locale, so tvmatchtime reads "Sat
            // 07:30 PM".
            String _24HourTime =(String) DateFormat.format("HH:mm",  dt);


            SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm");
            SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a");
            Date _24HourDt = _24HourSDF.parse(_24HourTime);
            System.out.println(_24HourDt);
            System.out.println(_12HourSDF.format(_24HourDt));
            String finalTime = _12HourSDF.format(_24HourDt);
            Log.i("12hour", finalTime);

            holder.tvmatchtime.setText( day + " " +finalTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.tvmatchdate.setText( dayOfTheWeek);

        holder.tvTeam1name.setText(recentMatchModel.getTeam1().getTeamName());
        holder.tvTeam2name.setText(recentMatchModel.getTeam2().getTeamName());
        holder.tvDetails.setText(recentMatchModel.getMatch_details());

        holder.tvscore1.setText(recentMatchModel.getTeam1().getTeam1_run()+"/"+recentMatchModel.getTeam1().getTeam1_wicket());
        holder.tvscore2.setText(recentMatchModel.getTeam2().getTeam2_run()+"/"+recentMatchModel.getTeam2().getTeam2_wicket());

        // Double.toString gives "12.0" for a whole number, so a zero part after the point shows
        // just "12". A value like 12.3 keeps its fraction and shows "12.3".
        String overs = Double.toString(recentMatchModel.getTeam1().getTeam1_overs());
        String[] part = overs.split("\\.");
        int wholeOvers=  Integer.parseInt(part[0]);
        int ballsPart  = Integer.parseInt(part[1]);
        if (ballsPart >0) {
            holder.tvovers1.setText("" + recentMatchModel.getTeam1().getTeam1_overs());
        }else{
            holder.tvovers1.setText(""+wholeOvers);
        }

        overs = Double.toString(recentMatchModel.getTeam2().getTeam2_overs());

        part = overs.split("\\.");
        wholeOvers=  Integer.parseInt(part[0]);
        ballsPart  = Integer.parseInt(part[1]);
        if (ballsPart >0) {
            holder.tvovers2.setText("" + recentMatchModel.getTeam2().getTeam2_overs());
        }else{
            holder.tvovers2.setText(""+wholeOvers);
        }

        // A null or empty logo URL sets the launcher icon directly instead of starting a load.
        if(recentMatchModel.getTeam1().getTeamLogo()==null||recentMatchModel.getTeam1().getTeamLogo().equals("")){
            holder.logoTeam1.setImageResource(R.mipmap.ic_launcher);
        }else {
            imageLoader.displayImage(recentMatchModel.getTeam1().getTeamLogo(), holder.logoTeam1, options);
        }
        if(recentMatchModel.getTeam2().getTeamLogo()==null||recentMatchModel.getTeam2().getTeamLogo().equals("")){
            holder.logoTeam2.setImageResource(R.mipmap.ic_launcher);
        }else{
            imageLoader.displayImage(recentMatchModel.getTeam2().getTeamLogo(), holder.logoTeam2, options);
        }

        // A listener is set on every bind, so a recycled row always opens the match it currently
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The intent is stored in a field, and each tap overwrites it. The match model
                    // is put as an extra, which requires it to be Parcelable or Serializable for
                    // putExtra to accept it.
                    intent = new Intent(context, iplRecentMatchDetail.class);
                    intent.putExtra("team1", recentMatchModel.getTeam1().getTeamName());
                    intent.putExtra("team2", recentMatchModel.getTeam2().getTeamName());
                    intent.putExtra("matchrecent",recentMatchModel);
                    intent.putExtra("pos",recentMatchModel.getRecentMatchId());
                    intent.putExtra("title",recentMatchModel.getTitle());
                    FullScreen(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        return convertView;

    }
    /**
     * The intent is started only from inside the ad callback, so navigation waits until InterAd
     * invokes callbackCall. If that callback is never invoked, the detail screen does not open.
     */
    public void FullScreen(final Intent intent){
        InterAd.getInstance().showAd(context, new MyCallback() {
            @Override
            public void callbackCall() {
                context.startActivity(intent);
            }
        });

    }


    public class ViewHolder{
        TextView tvTeam2name,tvmatchdate,tvmatchtime,tvTeam1name,tvTitle,tvDetails,tvscore1,tvovers1,tvscore2,tvovers2;
        ImageView logoTeam1,logoTeam2;
    }
}
