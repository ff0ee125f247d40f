/*
 * Plain holder for one upcoming fixture. It stores the date, the match label, the location, the
 * start time, and a logo URL and name for each team. All values are strings that pass through the
 * accessors unchanged, so unset values come back as null.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

public class iplModelUpcomming {
    /**
     * The fields are package-private and have no annotations. date and match_time stay separate
     * strings and are never combined or parsed here.
     */
    String date,match,location,match_time,team1logourl,team1name,team2logourl,team2name;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getTeam1logourl() {
        return team1logourl;
    }

    public void setTeam1logourl(String team1logourl) {
        this.team1logourl = team1logourl;
    }

    public String getTeam1name() {
        return team1name;
    }

    public void setTeam1name(String team1name) {
        this.team1name = team1name;
    }

    public String getTeam2logourl() {
        return team2logourl;
    }

    public void setTeam2logourl(String team2logourl) {
        this.team2logourl = team2logourl;
    }

    public String getTeam2name() {
        return team2name;
    }

    public void setTeam2name(String team2name) {
        this.team2name = team2name;
    }
}
