/*
 * Maps one bowler's figures from JSON, keeping overs and economy as Doubles. Every getter except
 * getBowlingID substitutes a default for a missing value: 0 or 0.0 for numbers, and an empty
 * string for the name and the isbowling flag. Display code therefore gets no null from these
 * getters. bowlingID is not part of the JSON mapping and is supplied through its setter.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class iplBowling {

    @SerializedName("eco")
    @Expose
    private Double eco;

        private String bowlingID;

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("runs")
    @Expose
    private Integer runs;
    @SerializedName("m")
    @Expose
    private Integer m;
    @SerializedName("wicket")
    @Expose
    private Integer wicket;

    @SerializedName("isbowling")
    @Expose
    private String isbowling;

    /**
     * Stored as a Double, so an overs figure such as 3.4 keeps its fraction. getOvers returns 0.0
     * when it is null.
     */
    @SerializedName("overs")
    @Expose
    private Double overs;

    public String getBowlingID() {
        return bowlingID;
    }

    public void setBowlingID(String bowlingID) {
        this.bowlingID = bowlingID;
    }

    public Double getOvers() {
        if (overs==null || overs.equals("")){
            return 0.0;

        } else{
            return overs;
        }
    }

    public void setOvers(Double overs) {
        this.overs = overs;
    }

    public String getName() {
        if (name==null || name.equals("")){

            return "";
        } else {
            return name;
        }

    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRuns() {
        if (runs==null || runs.equals("")){
            return 0;

        } else{
            return runs;
        }
    }

    public void setRuns(Integer runs) {
        this.runs = runs;
    }

    public Integer getM() {
        if (m==null || m.equals("")){
            return 0;

        } else{
            return m;
        }
    }

    public void setM(Integer m) {
        this.m = m;
    }

    /**
     * A null economy reads as 0.0, which a display cannot tell apart from a real economy of zero.
     */
    public Double getEco() {
        if (eco==null || eco.equals("")){
            return 0.0;

        } else{
            return eco;
        }
    }

    public void setEco(Double eco) {
        this.eco = eco;
    }

    public Integer getWicket() {
        if (wicket==null || wicket.equals("")){
            return 0;

        } else{
            return wicket;
        }
    }

    public void setWicket(Integer wicket) {
        this.wicket = wicket;
    }

    public String getIsbowling() {
        if (isbowling==null || isbowling.equals("")){

            return "";
        } else {
            return isbowling;
        }
    }

    public void setIsbowling(String isbowling) {
        this.isbowling = isbowling;
    }
}
