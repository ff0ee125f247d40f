/*
 * Maps the current-over JSON block: run detail text, a player name, x_overs and two session
 * values. The text getters and getX_overs replace null with "" or 0. The two session getters unbox
 * their values without a check.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class iplCurrentOver {

    @Expose
    @SerializedName("run_detail")
    private String runDetail;

    @Expose
    @SerializedName("player_name")
    private String playerName;

    @Expose
    @SerializedName("x_overs")
    private Integer x_overs;

    @SerializedName("session_value1")
    @Expose
    private Integer session_value1;
    @SerializedName("session_value2")
    @Expose
    private Integer session_value2;

    public String getRunDetail() {
        if (runDetail == null || runDetail.equals("")) {
            return "";
        } else {
            return runDetail;
        }
    }

    public void setRunDetail(String runDetail) {
        this.runDetail = runDetail;
    }

    public String getPlayerName() {
        if (playerName == null || playerName.equals("")) {
            return "";
        } else {
            return playerName;
        }
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }


    public int getX_overs() {
        if (x_overs==null || x_overs.equals("")){
            return 0;
        }else{
            return x_overs;
        }
    }

    /**
     * Takes a primitive, so this setter can never store null; x_overs is null only when its key
     * was missing or the field was never set.
     */
    public void setX_overs(int x_overs) {
        this.x_overs = x_overs;
    }

    /**
     * Returns an int from an Integer field, so calling it when session_value1 was absent from the
     * JSON throws NullPointerException.
     */
    public int getSession_value1() {
        return session_value1;
    }

    public void setSession_value1(int session_value1) {
        this.session_value1 = session_value1;
    }

    /**
     * Behaves the same as getSession_value1: a missing session_value2 throws NullPointerException
     * on unboxing.
     */
    public int getSession_value2() {
        return session_value2;
    }

    public void setSession_value2(int session_value2) {
        this.session_value2 = session_value2;
    }
}
