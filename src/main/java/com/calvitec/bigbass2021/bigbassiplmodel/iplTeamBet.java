/*
 * Carries a live score snapshot parsed by Gson: runs, wickets, overs and run rate, the chase
 * figures (target, runs and balls left, required rate), the players at the crease, the second
 * team's score line, logos, scoreboard names and over summaries. Most getters turn a missing value
 * into 0, 0.0 or an empty string, so display code can format or compute without null checks. The
 * player objects, logo URLs and last over are returned as stored and may be null. Implementing
 * Serializable lets the snapshot go through Java serialization, which succeeds only if the nested
 * player types are serializable too.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class iplTeamBet implements Serializable {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The JSON key run_rate lands in runsN, not in a field named after it; getRunsN reads it back
     * with a 0.0 default.
     */
    @SerializedName("run_rate")
    @Expose
    private Double runsN;
    @SerializedName("current_r")
    @Expose
    private Integer currentR;
    /**
     * The JSON key ball_left feeds ballsR, required_rate feeds rrr and current_player feeds
     * tvCurrentPlayer, so when the feed changes, search by key, not by field name.
     */
    @SerializedName("ball_left")
    @Expose
    private Integer ballsR;
    @SerializedName("current_w")
    @Expose
    private Integer currentW;
    @SerializedName("current_overs")
    @Expose
    private Double currentOvers;
    @SerializedName("target")
    @Expose
    private Integer target;
    @SerializedName("required_rate")
    @Expose
    private Double rrr;
    @SerializedName("current_player_1")
    @Expose
    private iplCurrentPlayer1 currentPlayer1;
    @SerializedName("current_player_2")
    @Expose
    private iplCurrentPlayer2 currentPlayer2;
    /**
     * This is a plain string, separate from the two player objects above; getTvCurrentPlayer
     * returns it with an empty-string default.
     */
    @SerializedName("current_player")
    @Expose
    private String tvCurrentPlayer;

    /**
     * It is kept as an Integer so Gson can leave it null when the key is missing, even though its
     * accessor pair exposes a primitive int.
     */
    @SerializedName("current_player_run")
    @Expose
    private Integer current_player_run;
    @SerializedName("current_player_ball")
    @Expose
    private Integer current_player_ball;
    @SerializedName("run_left")
    @Expose
    private Integer run_left;

    @SerializedName("full_over")
    @Expose
    private String full_over;
    @SerializedName("bowling_team_title")
    @Expose
    private String bowling_team_title;

    @SerializedName("team2_current_overs")
    @Expose
    private Double team2_current_overs;

    @SerializedName("team2_current_r")
    @Expose
    private Integer team2_current_r;

    @SerializedName("team2_current_w")
    @Expose
    private Integer team2_current_w;

    @SerializedName("team2_run_rate")
    @Expose
    private Double team2_run_rate;

    @SerializedName("team1_logo_url")
    @Expose
    private String team1_logo_url;

    @SerializedName("team2_logo_url")
    @Expose
    private String team2_logo_url;

    @SerializedName("match_date_time")
    @Expose
    private String match_date_time;

    @SerializedName("scoreboardteam1name")
    @Expose
    private String scoreboardteam1name;

    @SerializedName("scoreboardteam2name")
    @Expose
    private String scoreboardteam2name;

    /**
     * A null field yields 0 and any other stored value is returned as is, so the result is never
     * null and can be unboxed directly; for example, a feed without current_r gives 0 runs.
     */
    public Integer getCurrentR() {
        if(currentR!=null){
            if(currentR.equals(""))
                return 0;
            else
                return currentR;
        }
        return 0;
    }

    public void setCurrentR(Integer currentR) {
        this.currentR = currentR;
    }

    public Integer getBallsR() {
        if(ballsR!=null){
            if(ballsR.equals(""))
                return 0;
            else
                return ballsR;
        }
        return 0;
    }

    public void setBallsR(Integer ballsR) {
        this.ballsR = ballsR;
    }

    /**
     * Both null and an empty title come back as "", so the result is never null and can be
     * concatenated or compared without a check.
     */
    public String getTitle() {
        if(title!=null){
            if(title.equals(""))
                return "";
            else
                return title;
        }
        return "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Double getCurrentOvers() {
        if(currentOvers!=null){
            if(currentOvers.equals(""))
                return 0.0;
            else
                return currentOvers;
        }
        return 0.0;
    }

    public void setCurrentOvers(Double currentOvers) {
        this.currentOvers = currentOvers;
    }

    public Integer getTarget() {
        if(target!=null){
            if(target.equals(""))
                return 0;
            else
                return target;
        }
        return 0;
    }

    public void setTarget(Integer target) {
        this.target = target;
    }

    /**
     * There is no default here: this returns null when current_player_2 was absent from the JSON.
     */
    public iplCurrentPlayer2 getCurrentPlayer2() {
        return currentPlayer2;
    }

    public void setCurrentPlayer2(iplCurrentPlayer2 currentPlayer2) {
        this.currentPlayer2 = currentPlayer2;
    }

    public Double getRunsN() {
        if(runsN!=null){
            if(runsN.equals(""))
                return 0.0;
            else
                return runsN;
        }
        return 0.0;
    }

    public void setRunsN(Double runsN) {
        this.runsN = runsN;
    }

    public Integer getCurrentW() {
        if(currentW!=null){
            if(currentW.equals(""))
                return 0;
            else
                return currentW;
        }
        return 0;
    }

    public void setCurrentW(Integer currentW) {
        this.currentW = currentW;
    }

    /**
     * Like the second player, this is returned as stored and is null if current_player_1 was
     * missing.
     */
    public iplCurrentPlayer1 getCurrentPlayer1() {
        return currentPlayer1;
    }

    public void setCurrentPlayer1(iplCurrentPlayer1 currentPlayer1) {
        this.currentPlayer1 = currentPlayer1;
    }

    public Double getRrr() {
        if(rrr!=null){
            if(rrr.equals(""))
                return 0.0;
            else
                return rrr;
        }
        return 0.0;
    }

    public void setRrr(Double rrr) {
        this.rrr = rrr;
    }

    public String getTvCurrentPlayer() {
        if(tvCurrentPlayer!=null){
            if(tvCurrentPlayer.equals(""))
                return "";
            else
                return tvCurrentPlayer;
        }
        return "";
    }

    public void setTvCurrentPlayer(String tvCurrentPlayer) {
        this.tvCurrentPlayer = tvCurrentPlayer;
    }

    /**
     * The return type is a primitive int, so the stored Integer is unboxed; the null branch
     * returning 0 keeps that unboxing from throwing a NullPointerException.
     */
    public int getCurrent_player_run() {
        if(current_player_run!=null){
            if(current_player_run.equals(""))
                return 0;
            else
                return current_player_run;
        }
        return 0;
    }

    /**
     * The setter takes an int that is autoboxed, so calling it can never store null; only parsing
     * can leave the field null.
     */
    public void setCurrent_player_run(int current_player_run) {
        this.current_player_run = current_player_run;
    }

    public int getCurrent_player_ball() {
        if(current_player_ball!=null){
            if(current_player_ball.equals(""))
                return 0;
            else
                return current_player_ball;
        }
        return 0;
    }

    public void setCurrent_player_ball(int current_player_ball) {
        this.current_player_ball = current_player_ball;
    }

    /**
     * run_left is taken straight from the feed rather than computed from target and current runs;
     * null reads as 0.
     */
    public int getRun_left() {
        if(run_left!=null){
            if(run_left.equals(""))
                return 0;
            else
                return run_left;
        }
        return 0;
    }

    public void setRun_left(int run_left) {
        this.run_left = run_left;
    }

    public String getFull_over() {
        if(full_over!=null){
            if(full_over.equals(""))
                return "";
            else
                return full_over;
        }
        return "";
    }

    public void setFull_over(String full_over) {
        this.full_over = full_over;
    }

    public String getBowling_team_title() {
        if(bowling_team_title!=null){
            if(bowling_team_title.equals(""))
                return "";
            else
                return bowling_team_title;
        }
        return "";
    }

    public void setBowling_team_title(String bowling_team_title) {
        this.bowling_team_title = bowling_team_title;
    }

    /**
     * The second-team getters use a single null test: null gives 0.0 here and 0 for the integer
     * counterparts, and any other value passes through unchanged.
     */
    public Double getTeam2_current_overs() {
        if(team2_current_overs==null)
            return 0.0;
        return team2_current_overs;
    }

    public void setTeam2_current_overs(Double team2_current_overs) {
        this.team2_current_overs = team2_current_overs;
    }

    public Integer getTeam2_current_r() {
        if(team2_current_r==null)
            return 0;
        return team2_current_r;
    }

    public void setTeam2_current_r(Integer team2_current_r) {
        this.team2_current_r = team2_current_r;
    }

    public Integer getTeam2_current_w() {
        if(team2_current_w==null)
            return 0;
        return team2_current_w;
    }

    public void setTeam2_current_w(Integer team2_current_w) {
        this.team2_current_w = team2_current_w;
    }

    public Double getTeam2_run_rate() {
        if(team2_run_rate==null)
            return 0.0;
        return team2_run_rate;
    }

    public void setTeam2_run_rate(Double team2_run_rate) {
        this.team2_run_rate = team2_run_rate;
    }

    /**
     * Unlike the neighbouring getters, both logo URLs are returned raw, so a missing
     * team1_logo_url or team2_logo_url reaches the caller as null.
     */
    public String getTeam1_logo_url() {
        return team1_logo_url;
    }

    public void setTeam1_logo_url(String team1_logo_url) {
        this.team1_logo_url = team1_logo_url;
    }

    public String getTeam2_logo_url() {
        return team2_logo_url;
    }

    public void setTeam2_logo_url(String team2_logo_url) {
        this.team2_logo_url = team2_logo_url;
    }

    /**
     * Only null is mapped to ""; the date-time text is passed on unparsed, in whatever format the
     * feed uses.
     */
    public String getMatch_date_time() {
        if(match_date_time==null)
            return "";
        return match_date_time;
    }

    public void setMatch_date_time(String match_date_time) {
        this.match_date_time = match_date_time;
    }

    /**
     * Scoreboard names default to an empty string when absent and are stored separately from title
     * and bowling_team_title.
     */
    public String getScoreboardteam1name() {
        if(scoreboardteam1name==null)
            return "";
        return scoreboardteam1name;
    }

    public void setScoreboardteam1name(String scoreboardteam1name) {
        this.scoreboardteam1name = scoreboardteam1name;
    }

    public String getScoreboardteam2name() {
        if(scoreboardteam2name==null)
            return "";
        return scoreboardteam2name;
    }

    public void setScoreboardteam2name(String scoreboardteam2name) {
        this.scoreboardteam2name = scoreboardteam2name;
    }

    /**
     * This field is declared after the accessors but mapped the same way, since Gson reads fields
     * regardless of their position in the class.
     */
    @SerializedName("last_over")
    @Expose
    private String last_over;

    /**
     * There is no default: this returns null when last_over was not in the JSON, unlike full_over,
     * whose getter returns "".
     */
    public String getLast_over() {
        return last_over;
    }

    public void setLast_over(String last_over) {
        this.last_over = last_over;
    }
}
