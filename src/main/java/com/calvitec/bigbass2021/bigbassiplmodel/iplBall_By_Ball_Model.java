/*
 * Holds one ball-by-ball snapshot as ten plain strings. All ten are supplied at once through the
 * constructor, then read or replaced through getters and setters. Unlike the other models in the
 * package it has no Gson annotations, so its values come from whatever code calls the constructor
 * rather than from JSON field mapping. No value is parsed, checked or defaulted: a null passed in
 * is returned as null.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

public class iplBall_By_Ball_Model {

     /**
      * The fields are package-private, so code in the same package can read or write them directly
      * and bypass the accessors.
      */
     String over;
     String score;
     String session_1;
     String session_2;
     String rate_1;
     String rate_2;
     String favorite_team;
     String created;
     String wicket;
     String ballscore;

    /**
     * Argument order matters because all ten parameters are Strings and swapping two still
     * compiles. The order is over, score, the two sessions, the two rates, favorite_team, then
     * created, wicket and ballscore.
     */
    public iplBall_By_Ball_Model(String over, String score, String session_1, String session_2, String rate_1, String rate_2, String favorite_team,String created,String wicket,String ballscore) {
        this.over = over;
        this.score = score;
        this.session_1 = session_1;
        this.session_2 = session_2;
        this.rate_1 = rate_1;
        this.rate_2 = rate_2;
        this.favorite_team = favorite_team;
        this.created = created;
        this.wicket = wicket;
        this.ballscore = ballscore;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSession_1() {
        return session_1;
    }

    public void setSession_1(String session_1) {
        this.session_1 = session_1;
    }

    public String getSession_2() {
        return session_2;
    }

    public void setSession_2(String session_2) {
        this.session_2 = session_2;
    }

    public String getRate_1() {
        return rate_1;
    }

    public void setRate_1(String rate_1) {
        this.rate_1 = rate_1;
    }

    public void setWicket(String wicket) {
        this.wicket = wicket;
    }

    public void setBallscore(String ballscore) {
        this.ballscore = ballscore;
    }

    public String getRate_2() {
        return rate_2;
    }

    public String getWicket() {
        return wicket;
    }

    public String getBallscore() {
        return ballscore;
    }

    public void setRate_2(String rate_2) {
        this.rate_2 = rate_2;
    }

    public String getFavorite_team() {
        return favorite_team;
    }

    public void setFavorite_team(String favorite_team) {
        this.favorite_team = favorite_team;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
