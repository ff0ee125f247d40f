/*
 * Holds one points-table row: team_n, won, loss, match, points and nt_rate, all kept as the
 * strings read from the feed. No numeric parsing or checking happens here. The constructor takes
 * the six values in the order iplPointListActivity passes them. The list adapter reads them back
 * through the plain getters.
 */
package com.calvitec.bigbass2021.bigbassiplolddata;

public class iplPointTablePojo {
    String team_n;
    String won;
    String loss;
    String match;
    String points;
    String nt_rate;

    public iplPointTablePojo(String team_n, String won, String loss, String match, String points, String nt_rate)
    {
        this.team_n=team_n;
        this.won=won;
        this.loss=loss;
        this.match=match;
        this.points=points;
        this.nt_rate=nt_rate;
    }

    public String getTeam_n() {
        return team_n;
    }

    public void setTeam_n(String team_n) {
        this.team_n = team_n;
    }

    public String getWon() {
        return won;
    }

    public void setWon(String won) {
        this.won = won;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getNt_rate() {
        return nt_rate;
    }

    public void setNt_rate(String nt_rate) {
        this.nt_rate = nt_rate;
    }
}
