/*
 * Holds one points-table row as read-only string fields. There are no setters or constructor
 * arguments, so values can only be filled by reflection matching these field names. Counts, points
 * and net run rate stay as text, so any sorting or arithmetic must parse them first.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

/**
 * One points-table row, all columns kept as the feed's strings.
 */
public class iplPointTableModel {
    private String team_name;
    private String match;
    private String won;
    private String lost;
    private String tied;
    private String nr;
    private String pts;
    private String nrr;

    public String getTeam_name() {
        return team_name;
    }

    public String getMatch() {
        return match;
    }

    public String getWon() {
        return won;
    }

    public String getLost() {
        return lost;
    }

    public String getTied() {
        return tied;
    }

    public String getNr() {
        return nr;
    }

    public String getPts() {
        return pts;
    }

    public String getNrr() {
        return nrr;
    }
}
