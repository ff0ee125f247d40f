/*
 * Maps a bowler's figures from JSON with overs as a whole Integer and with no id or bowling flag.
 * Only getName applies a default, returning "0" when the name is null or empty. Every other getter
 * returns the boxed value as parsed, which is null when its key is missing.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class iplBowling_ {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("m")
    @Expose
    private Integer m;
    @SerializedName("eco")
    @Expose
    private Double eco;
    /**
     * An Integer, unlike the Double in iplBowling, so this overs value holds no fraction.
     */
    @SerializedName("overs")
    @Expose
    private Integer overs;
    @SerializedName("runs")
    @Expose
    private Integer runs;
    @SerializedName("wicket")
    @Expose
    private Integer wicket;

    public Integer getOvers() {
        return overs;
    }

    public void setOvers(Integer overs) {
        this.overs = overs;
    }

    /**
     * Like iplBatting_.getName, returns "0" rather than empty text.
     */
    public String getName() {
        if (name==null ||name.equals("")){
            return "0";

        } else{
            return name;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRuns() {
        return runs;
    }

    public void setRuns(Integer runs) {
        this.runs = runs;
    }

    public Integer getM() {
        return m;
    }

    public void setM(Integer m) {
        this.m = m;
    }

    public Double getEco() {
        return eco;
    }

    public void setEco(Double eco) {
        this.eco = eco;
    }

    public Integer getWicket() {
        return wicket;
    }

    public void setWicket(Integer wicket) {
        this.wicket = wicket;
    }

}
