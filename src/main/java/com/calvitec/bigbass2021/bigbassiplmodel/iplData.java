/*
 * Maps the top-level match payload, nesting iplCurrentScore, iplPlayerDetails, an iplPopup and a
 * list of iplCommentery entries beside title and description strings. Callers reach the score
 * figures by walking down from here through getCurrentScore. The four string getters turn null or
 * empty into "". None of the nested-object getters or the list getter applies a default, so each
 * level can be null and needs a check before use.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class iplData {
    @SerializedName("current_score")
    @Expose
    private iplCurrentScore currentScore;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("other_description")
    @Expose
    private String other_description;
    @SerializedName("other_description_short_name")
    @Expose
    private String other_description_short_name;
    /**
     * Its accessors are spelled getshort_command and setshort_command, with a lower-case s after
     * get and set.
     */
    @SerializedName("short_command")
    @Expose
    private String short_command;
    /**
     * Initialized to null, and Gson leaves it null when the commentery key is missing, so
     * getCommentery then returns null rather than an empty list.
     */
    @SerializedName("commentery")
    @Expose
    private List<iplCommentery> commentery = null;
    @SerializedName("playerDetails")
    @Expose
    private iplPlayerDetails playerDetails;

    /**
     * The JSON key is popup2, while the field and its accessors are named popup.
     */
    @SerializedName("popup2")
    @Expose
    private iplPopup popup;


    /**
     * Returns null when current_score is missing, so its getters cannot be reached without a
     * check.
     */
    public iplCurrentScore getCurrentScore() {
        return currentScore;
    }

    public void setCurrentScore(iplCurrentScore currentScore) {
        this.currentScore = currentScore;
    }

    public String getTitle() {
        if (title == null || title.equals("")) {
            return "";
        } else {
            return title;
        }

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOther_description() {
        if (other_description == null || other_description.equals("")) {
            return "";
        } else {
            return other_description;
        }
    }

    public void setOther_description(String other_description) {
        this.other_description = other_description;
    }

    public List<iplCommentery> getCommentery() {
        return commentery;
    }

    public void setCommentery(List<iplCommentery> commentery) {
        this.commentery = commentery;
    }

    public iplPlayerDetails getPlayerDetails() {
        return playerDetails;
    }

    public void setPlayerDetails(iplPlayerDetails playerDetails) {
        this.playerDetails = playerDetails;
    }

    public String getOther_description_short_name() {
        if (other_description_short_name == null || other_description_short_name.equals("")) {
            return "";
        } else {
            return other_description_short_name;
        }
    }

    public void setOther_description_short_name(String other_description_short_name) {
        this.other_description_short_name = other_description_short_name;
    }


    public String getshort_command() {
        if (short_command == null || short_command.equals("")) {
            return "";
        } else {
            return short_command;
        }
    }

    public void setshort_command(String short_command) {
        this.short_command = short_command;
    }

    public iplPopup getPopup() {
        return popup;
    }

    public void setPopup(iplPopup popup) {
        this.popup = popup;
    }
}
