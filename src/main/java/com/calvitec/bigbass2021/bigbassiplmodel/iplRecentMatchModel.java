/*
 * Serializable record of a finished match read from JSON: two teams, a date_time string, a title,
 * a location and a match_details string. It also carries a RecentMatchId, which is set only
 * through its setter. Instances sort by their raw date_time text through compareTo. A static
 * helper rewrites a date string from one SimpleDateFormat pattern to another.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class iplRecentMatchModel implements Serializable, Comparable<iplRecentMatchModel> {

    @SerializedName("team_1")
    @Expose
    private iplRecentMatchTeam1 team1;
    @SerializedName("date_time")
    @Expose
    private String dateTime;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("team_2")
    @Expose
    private iplRecentMatchTeam2 team2;
    @SerializedName("match_details")
    @Expose
    private String match_details;
    /**
     * This field has no JSON annotation and is package-private. It is filled only by the setter or
     * by code in this package, so it stays null after parsing until one of them assigns it.
     */
    String RecentMatchId;

    public String getRecentMatchId() {
        return RecentMatchId;
    }

    public void setRecentMatchId(String recentMatchId) {
        RecentMatchId = recentMatchId;
    }
    public iplRecentMatchTeam1 getTeam1() {
        return team1;
    }

    public void setTeam1(iplRecentMatchTeam1 team1) {
        this.team1 = team1;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public iplRecentMatchTeam2 getTeam2() {
        return team2;
    }

    public void setTeam2(iplRecentMatchTeam2 team2) {
        this.team2 = team2;
    }
    public String getMatch_details() {
        return match_details;
    }

    public void setMatch_details(String match_details) {
        this.match_details = match_details;
    }

    /**
     * Orders matches by comparing the date_time strings as text. That matches time order only when
     * every string uses the same fixed-width, year-first layout; for example, "10:00" sorts before
     * "9:00".
     */
    @Override
    public int compareTo(iplRecentMatchModel iplRecentMatchModel) {
        // If either date is null the two are reported as equal (0), so undated matches keep no
        // defined position when sorted.
        if (this.getDateTime()!=null && iplRecentMatchModel.getDateTime()!=null)
        return this.getDateTime().compareTo(iplRecentMatchModel.getDateTime());
        else return 0;
    }
    /**
     * Parses inputDate with inputFormat and writes it out with outputFormat, both in the device's
     * default locale. For example, the input format "HH:mm" and output format "hh:mm a" turn
     * "19:30" into "07:30 PM" in an English locale. New formatters are made on each call, so no
     * formatter state is shared between calls.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.getDefault());
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.getDefault());

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e) {
            // A ParseException is only printed, and the method then returns the initial empty
            // string. Callers can only detect a failed parse by checking for "". An invalid
            // pattern throws IllegalArgumentException from the SimpleDateFormat constructor, which
            // this try does not catch.
            e.printStackTrace();
        }

        return outputDate;

    }
}
