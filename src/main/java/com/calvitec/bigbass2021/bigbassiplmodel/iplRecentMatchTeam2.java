/*
 * Serializable second-side entry of a recent match. It has the same shape and default rules as the
 * first-side class, but its score keys use the "team2_" prefix: "team2_overs", "team2_run" and
 * "team2_wicket". The description and name fall back to "--", the overs to 0.0, the runs to 0 and
 * the wickets to "0". The coach, id and logo come back unchanged.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class iplRecentMatchTeam2 implements Serializable {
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
     * Stored as a Double, as for team one, so partial overs such as 12.3 survive parsing.
     */
    @SerializedName("team2_overs")
    @Expose
    private Double team2_overs;
    @SerializedName("team2_run")
    @Expose
    private Integer team2_run;
    /**
     * The wicket count is a String here as well, so it does not need converting before it is shown
     * next to the runs.
     */
    @SerializedName("team2_wicket")
    @Expose
    private String team2_wicket;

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
     * Returns "--" for a null or empty description, matching the team-one getter.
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
     * Returns 0.0 in place of a null value, so a side with no innings yet shows 0.0 overs.
     */
    public Double getTeam2_overs() {
        if (team2_overs!=null && !team2_overs.equals(""))
        return team2_overs;
        else return 0.0;
    }

    public void setTeam2_overs(Double team2_overs) {
        this.team2_overs = team2_overs;
    }

    /**
     * Never null: a missing run total comes back as 0.
     */
    public Integer getTeam2_run() {
        if (team2_run!=null && !team2_run.equals(""))
         return team2_run;
        else return 0;
    }

    public void setTeam2_run(Integer team2_run) {
        this.team2_run = team2_run;
    }

    /**
     * Returns "0" when the wickets are null or empty; otherwise it returns the stored text as is.
     */
    public String getTeam2_wicket() {
        if (team2_wicket!=null && !team2_wicket.equals(""))
        return String.valueOf(team2_wicket);
        else return "0";
    }

    public void setTeam2_wicket(String team2_wicket) {
        this.team2_wicket = team2_wicket;
    }
}
