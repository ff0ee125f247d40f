/*
 * Serializable first-side entry of a recent match, read from JSON. It carries the coach, team id,
 * description, logo and name, plus this side's overs, runs and wickets under keys prefixed
 * "team1_". The getters for the description, name and score fields swap missing values for display
 * defaults, while the coach, id and logo come back as stored, possibly null.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class iplRecentMatchTeam1  implements Serializable {
    @SerializedName("coach")
    @Expose
    private String coach;
    @SerializedName("team_id")
    @Expose
    private String teamId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("team_logo")
    @Expose
    private String teamLogo;
    @SerializedName("team_name")
    @Expose
    private String teamName;
    /**
     * Overs are stored as a Double, so a value such as 19.4 keeps its decimal part. This is the
     * form the overs come in, not a count of balls.
     */
    @SerializedName("team1_overs")
    @Expose
    private Double team1_overs;
    @SerializedName("team1_run")
    @Expose
    private Integer team1_run;
    /**
     * Wickets are kept as a String, unlike the runs, and are returned as text.
     */
    @SerializedName("team1_wicket")
    @Expose
    private String team1_wicket;

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * Returns "--" when the description is null or empty, so the UI always has something to show.
     */
    public String getDescription() {
        if (description!=null && !description.equals(""))
        return description;
        else return "--";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public String getTeamName() {
        if (teamName!=null && !teamName.equals(""))
            return teamName;
        else return "--";
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Returns 0.0 when no overs were sent, so a side that has not batted reads 0.0.
     */
    public Double getTeam1_overs() {
        if (team1_overs!=null && !team1_overs.equals(""))
        return team1_overs;
        else return 0.0;
    }

    public void setTeam1_overs(Double team1_overs) {
        this.team1_overs = team1_overs;
    }

    /**
     * Unlike the int getters elsewhere, this returns an Integer, but it is never null because 0
     * replaces a null value.
     */
    public Integer getTeam1_run() {
        if (team1_run!=null && !team1_run.equals(""))
        return team1_run;
        else return 0;
    }

    public void setTeam1_run(Integer team1_run) {
        this.team1_run = team1_run;
    }

    /**
     * Returns "0" when the wickets are null or empty. For example, a score shown from runs and
     * wickets reads "0" wickets rather than "null".
     */
    public String getTeam1_wicket() {
        if (team1_wicket!=null && !team1_wicket.equals(""))
        return String.valueOf(team1_wicket);
        else return "0";
    }

    public void setTeam1_wicket(String team1_wicket) {
        this.team1_wicket = team1_wicket;
    }
}
