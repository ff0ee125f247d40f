/*
 * Holds one match's date, time, venue, teams, forecast, winner and active flag as strings. The
 * constructor sets them all once, and the package-private fields have no accessors.
 */
package com.calvitec.bigbass2021.bigbassiplolddata;

public class iplMatchDetail {
    String matchDate;
    String matchTime;
    String matchVenue;
    String matchesTeam;
    String forcasting;
    String matchwinner;
    String active;

    public iplMatchDetail(String matchDate, String matchTime, String matchVenue, String matchesTeam, String forcasting, String matchwinner, String active) {
        this.matchDate = matchDate;
        this.matchTime = matchTime;
        this.matchVenue = matchVenue;
        this.matchesTeam = matchesTeam;
        this.forcasting = forcasting;
        this.matchwinner = matchwinner;
        this.active = active;

    }


}
