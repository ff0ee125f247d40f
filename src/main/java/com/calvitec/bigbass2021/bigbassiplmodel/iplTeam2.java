/*
 * Has the same shape as iplTeam1: batting, bowling, the two team names and commentary, filled by
 * Gson from the keys in the annotations. The batting and bowling lists use the iplBatting_ and
 * iplBowling_ element types, so each JSON list entry is read into those classes instead. Getters
 * return the stored references unchanged, including null.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class iplTeam2 {

    /**
     * The explicit null initialisers match Java's default, and a key absent from the JSON keeps
     * its field null because Gson assigns only the keys it finds.
     */
    @SerializedName("batting")
    @Expose
    private List<iplBatting_> batting = null;
    @SerializedName("bat_team")
    @Expose
    private String bat_team = null;
    @SerializedName("bowl_team")
    @Expose
    private String bowl_team = null;
    @SerializedName("bowling")
    @Expose
    private List<iplBowling_> bowling = null;

    @SerializedName("commentary")
    @Expose
    private List<iplCommentary> commentary = null;

    public List<iplBatting_> getBatting() {
        return batting;
    }

    public void setBatting(List<iplBatting_> batting) {
        this.batting = batting;
    }

    public List<iplBowling_> getBowling() {
        return bowling;
    }

    public void setBowling(List<iplBowling_> bowling) {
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
