/*
 * Builds each row of a ball-by-ball list, showing the over, the session pair, the rate pair, the
 * favourite team, runs with wickets, the ball score and a time taken from the ball's created
 * value. Every call inflates a fresh row, ignores convertView, and picks a background stripe by
 * the parity of the position. The created string is read as a count of seconds since the epoch. It
 * is formatted as a time of day in the device's default time zone and then cut to hours and
 * minutes for display.
 */
package com.calvitec.bigbass2021.bigbassipladapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.bigbassiplmodel.iplBall_By_Ball_Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LIstAdapterinning2ballbyball extends ArrayAdapter<iplBall_By_Ball_Model> {

    private List<iplBall_By_Ball_Model> ballList;

    private Context mCtx;

    public LIstAdapterinning2ballbyball(List<iplBall_By_Ball_Model> ballList, Context mCtx) {
        // The superclass gets the same layout id that getView inflates, and the list is also kept
        // in ballList for direct reads by position.
        super(mCtx, R.layout.iplist_item_ball_by_ball, ballList);
        this.ballList = ballList;
        this.mCtx = mCtx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);

        @SuppressLint("ViewHolder") View listViewItem = inflater.inflate(R.layout.iplist_item_ball_by_ball, null, true);

        // Odd positions get the yellow square and even ones the yellow-white square, so position 0
        // is yellow-white and position 1 is yellow.
        if (position % 2 == 1) {
            listViewItem.setBackgroundResource(R.drawable.iplsquar_yellow);

        } else {
            listViewItem.setBackgroundResource(R.drawable.iplyellow_white_square);
        }
        TextView teamSession = listViewItem.findViewById(R.id.teamsession1);
        TextView teamRate = listViewItem.findViewById(R.id.teamrate1);
        TextView venue = listViewItem.findViewById(R.id.tvvenue);
        TextView teamTime = listViewItem.findViewById(R.id.teamtime);

        iplBall_By_Ball_Model ball = ballList.get(position) ;
        String wt_date=ball.getCreated();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("h:mma");
        // Long.parseLong throws NumberFormatException when created is not a plain integer string,
        // which ends getView before any text is set.
        Date netDate = (new Date(Long.parseLong(wt_date)));
        int flags = DateUtils.FORMAT_SHOW_TIME ;

        String oldTime = DateUtils.formatDateTime(getContext(), (Long.parseLong(wt_date)), flags);
        TextView over=listViewItem.findViewById(R.id.teamover);
        TextView score=listViewItem.findViewById(R.id.teamscore);
        TextView ballscore=listViewItem.findViewById(R.id.ballscore);
        String hms = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(Long.parseLong(wt_date)) -
                        TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(Long.parseLong(wt_date))),
                TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(wt_date)) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(Long.parseLong(wt_date))),
                TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(wt_date)) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(wt_date)))
        );
        long hours = TimeUnit.MILLISECONDS.toHours(Long.parseLong(wt_date));
        long minutes = TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(wt_date));

        // The created value is treated as seconds here
        String timeString = new SimpleDateFormat("HH:mm:ss").format(new Date(Long.parseLong(wt_date) * 1000));
        // Example: created "3600" becomes 3,600,000 ms, and in UTC timeString is "01:00:00".
        // Parsing it with "HH:mm" reads only "01:00" and stops there, because parse does not need
        // the whole string to match. d then holds that time of day on the epoch date.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat output = new SimpleDateFormat("HH:mm");
        Date d=null;
        try {
            d = output.parse(timeString);
        }   catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formattedTimeDates = new SimpleDateFormat("h:mma");

        String formattedTim = formattedTimeDates.format(d).toLowerCase();

        over.setText(ball.getOver());
        teamSession.setText(ball.getSession_1() + "-" + ball.getSession_2());
        // Both branches set the same rate text, so rates 45 and 47 give "45-47". Only a non-empty
        // favourite team also fills the venue view; otherwise that view keeps the text from the
        // freshly inflated layout.
        if (ball.getFavorite_team().isEmpty()) {
            teamRate.setText(ball.getRate_1() + "-" + ball.getRate_2());
        } else {
            String team_name = ball.getFavorite_team().substring(0, Math.min(ball.getFavorite_team().length(), 3)).toLowerCase();
            teamRate.setText(ball.getRate_1() + "-" + ball.getRate_2());
            venue.setText(ball.getFavorite_team());
        }

        // The displayed time is d formatted back in 24-hour "HH:mm" form, such as "01:00".
        // Lowercasing leaves the digits unchanged.
        teamTime.setText(output.format(d).toLowerCase());

        // Runs and wickets are joined as "runs/wickets", so 145 and 3 show as "145/3".
        score.setText(ball.getScore() + "/" + ball.getWicket());
        ballscore.setText(ball.getBallscore()  );

        return listViewItem;
    }
}
