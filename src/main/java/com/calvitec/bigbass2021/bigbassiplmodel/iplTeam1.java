/*
 * Holds batting and bowling lists, the batting and bowling team names and a commentary list, all
 * filled by Gson from the JSON keys given in each @SerializedName. The accessors pass values
 * straight through with no defaults, so any key missing from the JSON leaves its field null and
 * callers must check before iterating.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class iplTeam1 {
    @SerializedName("batting")
    @Expose
    private List<iplBatting> batting = null;
    @SerializedName("bat_team")
    @Expose
    private String bat_team = null;
    @SerializedName("bowl_team")
    @Expose
    private String bowl_team = null;
    @SerializedName("bowling")
    @Expose
    private List<iplBowling> bowling = null;

    @SerializedName("commentary")
    @Expose
    private List<iplCommentary> commentary = null;

    public List<iplBatting> getBatting() {
        return batting;
    }

    public void setBatting(List<iplBatting> batting) {
        this.batting = batting;
    }

    public List<iplBowling> getBowling() {
        return bowling;
    }

    public void setBowling(List<iplBowling> bowling) {
        this.bowling = bowling;
    }

    public String getBat_team() {
        return bat_team;
    }

    public void setBat_team(String bat_team) {
        this.bat_team = bat_team;
    }

    public String getBowl_team() {
        return bowl_team;
    }

    public void setBowl_team(String bowl_team) {
        this.bowl_team = bowl_team;
    }

    public List<iplCommentary> getCommentary() {
        return commentary;
    }

    public void setCommentary(List<iplCommentary> commentary) {
        this.commentary = commentary;
    }
}
