/*
 * Maps the current_score JSON object: nested iplTeamBet and iplTeamField objects under team_bet
 * and team_field, the favourite text and two market rates. favourite and the two rates fall back
 * to "" and 0.0 when missing. The two nested objects are returned as parsed and are null when
 * their keys are absent, so callers must check them before reaching into them.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class iplCurrentScore {

    @SerializedName("team_bet")
    @Expose
    private iplTeamBet teamBet;
    @SerializedName("team_field")
    @Expose
    private iplTeamField teamField;
    /**
     * The JSON key uses the spelling favourite.
     */
    @SerializedName("favourite")
    @Expose
    private String favourite;

    @SerializedName("market_rate_1")
    @Expose
    private Double market_rate_1;
    @SerializedName("market_rate_2")
    @Expose
    private Double market_rate_2;


    public iplTeamBet getTeamBet() {
        return teamBet;
    }

    public void setTeamBet(iplTeamBet teamBet) {
        this.teamBet = teamBet;
    }

    public iplTeamField getTeamField() {
        return teamField;
    }

    public void setTeamField(iplTeamField teamField) {
        this.teamField = teamField;
    }

    public String getFavourite() {
        if (favourite==null || favourite.equals("")){
            return "";
        }else {
            return favourite;
        }

    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    /**
     * A null rate reads as 0.0, which is indistinguishable from a real rate of zero;
     * getMarket_rate_2 behaves the same way.
     */
    public Double getMarket_rate_1() {
        if (market_rate_1==null || market_rate_1.equals("")){
            return 0.0;
        }else {
            return market_rate_1;
        }
    }

    public void setMarket_rate_1(Double market_rate_1) {
        this.market_rate_1 = market_rate_1;
    }

    public Double getMarket_rate_2() {
        if (market_rate_2==null || market_rate_2.equals("")){
            return 0.0;
        }else {
            return market_rate_2;
        }
    }

    public void setMarket_rate_2(Double market_rate_2) {
        this.market_rate_2 = market_rate_2;
    }
}
