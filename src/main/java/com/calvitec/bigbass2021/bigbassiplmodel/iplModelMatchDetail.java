/*
 * Match summary read from JSON. It holds an Integer id under "match_id", a title under "title",
 * and the two sides under "team_1" and "team_2", typed iplTeam1 and iplTeam2. The accessors
 * neither check nor default their values.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class iplModelMatchDetail {

    @SerializedName("team_1")
    @Expose
    private iplTeam1 team1;

    public iplTeam1 getTeam1() {
        return team1;
    }

    public void setTeam1(iplTeam1 team1) {
        this.team1 = team1;
    }

    /**
     * This is a boxed Integer, so a missing "match_id" leaves null rather than 0. A caller that
     * unboxes it into an int must check for null first.
     */
    @SerializedName("match_id")
    @Expose
    private Integer matchId;

    public Integer getMatchId() {
        return matchId;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    @SerializedName("team_2")
    @Expose
    private iplTeam2 team2;

    public iplTeam2 getTeam2() {
        return team2;
    }

    public void setTeam2(iplTeam2 team2) {
        this.team2 = team2;
    }
    @SerializedName("title")
    @Expose
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
