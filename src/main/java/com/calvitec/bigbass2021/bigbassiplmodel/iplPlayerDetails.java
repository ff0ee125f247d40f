/*
 * Live scorecard snapshot for two batters and one bowler. It holds their names, the overs as text,
 * balls, runs and wickets as Integers, and three Double rates. Each getter replaces a missing
 * value with a neutral default: "" for names and overs, 0 for counts, 0.0 for rates. Callers can
 * therefore show a partly filled object without null checks.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class iplPlayerDetails {
    /**
     * The bowler's overs are kept as a String, not a number, and the getter returns "" when they
     * are unset.
     */
    String batting_player1_name ,batting_player2_name,bowling_player_name,bowling_player_over;
    /**
     * The counts are boxed Integers so that "not set" (null) can be told apart from zero. The
     * getters collapse that difference back to 0.
     */
    Integer batting_player1_balls,batting_player1_run,batting_player2_balls,batting_player2_run,bowlingplayerrun,bowlingplayerwicket;
    @SerializedName("batting_player1_strike_rate")
    @Expose
    Double player1_strike_rate;
    @SerializedName("batting_player2_strike_rate")
    @Expose
    Double player2_strike_rate;
    @SerializedName("bowling_economy_rate")
    @Expose
    Double economy_rate;

    /**
     * Stores every value exactly as passed. The int arguments are autoboxed into the Integer
     * fields and so are never null, but the three Double arguments may be null. If they are, the
     * rate getters later return 0.0.
     */
    public iplPlayerDetails(String batting_player1_name, String batting_player2_name, String bowling_player_name, String bowling_player_over, int batting_player1_balls, int batting_player1_run, int batting_player2_balls, int batting_player2_run, int bowlingplayerrun, int bowlingplayerwicket,Double player1_strike_rate,Double player2_strike_rate,Double economy_rate) {
        this.batting_player1_name = batting_player1_name;
        this.batting_player2_name = batting_player2_name;
        this.bowling_player_name = bowling_player_name;
        this.bowling_player_over = bowling_player_over;
        this.batting_player1_balls = batting_player1_balls;
        this.batting_player1_run = batting_player1_run;
        this.batting_player2_balls = batting_player2_balls;
        this.batting_player2_run = batting_player2_run;
        this.bowlingplayerrun = bowlingplayerrun;
        this.bowlingplayerwicket = bowlingplayerwicket;
        this.player1_strike_rate=player1_strike_rate;
        this.player2_strike_rate=player2_strike_rate;
        this.economy_rate=economy_rate;
    }

    /**
     * The no-argument constructor leaves every field null, which reflection-based readers such as
     * Gson need. The getters still return their defaults until values are set.
     */
    public iplPlayerDetails() {

    }

    /**
     * Returns "" when the name is null or empty. For example, an object built with the no-argument
     * constructor yields "" here, never null.
     */
    public String getBatting_player1_name() {
        if (batting_player1_name!=null && !batting_player1_name.equals(""))
        return batting_player1_name;
        else return "";
    }

    public void setBatting_player1_name(String batting_player1_name) {
        this.batting_player1_name = batting_player1_name;
    }

    public String getBatting_player2_name() {
        if (batting_player2_name!=null && !batting_player2_name.equals(""))
         return batting_player2_name;
        else return "";
    }

    public void setBatting_player2_name(String batting_player2_name) {
        this.batting_player2_name = batting_player2_name;
    }

    public String getBowling_player_name() {
        if (bowling_player_name!=null && !bowling_player_name.equals(""))
         return bowling_player_name;
        else return "";
    }

    public void setBowling_player_name(String bowling_player_name) {
        this.bowling_player_name = bowling_player_name;
    }

    public String getBowling_player_over() {
        if (bowling_player_over!=null && !bowling_player_over.equals(""))
         return bowling_player_over;
        else return "";
    }

    public void setBowling_player_over(String bowling_player_over) {
        this.bowling_player_over = bowling_player_over;
    }

    /**
     * Unboxes the stored Integer, or returns 0 when it is null. For example, a count never set
     * returns 0, not a NullPointerException.
     */
    public int getBatting_player1_balls() {
        if (batting_player1_balls!=null && !batting_player1_balls.equals(""))
        return batting_player1_balls;
        else return 0;
    }

    /**
     * The setter takes a primitive int, so these counts cannot be reset to null through it.
     */
    public void setBatting_player1_balls(int batting_player1_balls) {
        this.batting_player1_balls = batting_player1_balls;
    }

    public int getBatting_player1_run() {
        if (batting_player1_run!=null && !batting_player1_run.equals(""))
         return batting_player1_run;
        else return 0;
    }

    public void setBatting_player1_run(int batting_player1_run) {
        this.batting_player1_run = batting_player1_run;
    }

    public int getBatting_player2_balls() {
        if (batting_player2_balls!=null && !batting_player2_balls.equals(""))
         return batting_player2_balls;
        else return 0;
    }

    public void setBatting_player2_balls(int batting_player2_balls) {
        this.batting_player2_balls = batting_player2_balls;
    }

    public int getBatting_player2_run() {
        if (batting_player2_run!=null && !batting_player2_run.equals(""))
        return batting_player2_run;
        else return 0;
    }

    public void setBatting_player2_run(int batting_player2_run) {
        this.batting_player2_run = batting_player2_run;
    }

    public int getBowlingplayerrun() {
        if (bowlingplayerrun!=null && !bowlingplayerrun.equals(""))
        return bowlingplayerrun;
        else return 0;
    }

    public void setBowlingplayerrun(int bowlingplayerrun) {
        this.bowlingplayerrun = bowlingplayerrun;
    }

    public int getBowlingplayerwicket() {
        if (bowlingplayerwicket!=null && !bowlingplayerwicket.equals(""))
        return bowlingplayerwicket;
        else return 0;
    }

    public void setBowlingplayerwicket(int bowlingplayerwicket) {
        this.bowlingplayerwicket = bowlingplayerwicket;
    }

    /**
     * Returns the stored strike rate, or 0.0 when it is null. A batter with no rate reported
     * therefore shows 0.0.
     */
    public Double getPlayer1_strike_rate() {
        if (player1_strike_rate!=null && !player1_strike_rate.equals(""))
        return player1_strike_rate;
        else return 0.0;
    }

    public void setPlayer1_strike_rate(Double player1_strike_rate) {
        this.player1_strike_rate = player1_strike_rate;
    }


    public Double getPlayer2_strike_rate() {
        if (player2_strike_rate!=null && !player2_strike_rate.equals(""))
        return player2_strike_rate;
        else return 0.0;
    }

    public void setPlayer2_strike_rate(Double player2_strike_rate) {
        this.player2_strike_rate = player2_strike_rate;
    }


    /**
     * The bowler's economy follows the same rule and falls back to 0.0 when it is null.
     */
    public Double getEconomy_rate() {
        if (economy_rate!=null && !economy_rate.equals(""))
         return economy_rate;
        else return 0.0;
    }

    public void setEconomy_rate(Double economy_rate) {
        this.economy_rate = economy_rate;
    }

}
