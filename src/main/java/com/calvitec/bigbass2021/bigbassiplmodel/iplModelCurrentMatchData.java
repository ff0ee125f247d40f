/*
 * Holds the two line-ups of a match as read from JSON. The keys "team1" and "team2" each map to a
 * CurrentMatchTeam1, which holds a team name and eleven player strings keyed "player1" to
 * "player11". Both sides share that one nested type, so a change to its fields reshapes both
 * teams. Every accessor stores or returns the value unchanged, so a key absent from the JSON
 * leaves its field null.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class iplModelCurrentMatchData {
    @SerializedName("team1")
    @Expose
    private CurrentMatchTeam1 team1;
    /**
     * The second side uses the same CurrentMatchTeam1 type as team1, so both JSON entries are
     * expected to have the same shape.
     */
    @SerializedName("team2")
    @Expose
    private CurrentMatchTeam1 team2;

    public CurrentMatchTeam1 getTeam1() {
        return team1;
    }

    public void setTeam1(CurrentMatchTeam1 team1) {
        this.team1 = team1;
    }

    public CurrentMatchTeam1 getTeam2() {
        return team2;
    }

    public void setTeam2(CurrentMatchTeam1 team2) {
        this.team2 = team2;
    }

    /**
     * This is a non-static inner class, so code that builds one directly needs an enclosing
     * instance, as in outer.new CurrentMatchTeam1(). The players are eleven separate fields rather
     * than a list, so reading a whole side means calling each getter in turn.
     */
    public class CurrentMatchTeam1 {
        @SerializedName("player1")
        @Expose
        private String player1;
        @SerializedName("player4")
        @Expose
        private String player4;
        @SerializedName("player5")
        @Expose
        private String player5;
        @SerializedName("player3")
        @Expose
        private String player3;
        @SerializedName("player2")
        @Expose
        private String player2;
        @SerializedName("player7")
        @Expose
        private String player7;
        @SerializedName("player11")
        @Expose
        private String player11;
        /**
         * This is the only field that is not a player, and it is read from the snake_case key
         * "team_name". It has no default, so an absent key returns null from getTeamName.
         */
        @SerializedName("team_name")
        @Expose
        private String teamName;
        @SerializedName("player9")
        @Expose
        private String player9;
        @SerializedName("player6")
        @Expose
        private String player6;
        @SerializedName("player10")
        @Expose
        private String player10;
        @SerializedName("player8")
        @Expose
        private String player8;

        public String getPlayer4() {
            return player4;
        }

        public void setPlayer4(String player4) {
            this.player4 = player4;
        }

        public String getPlayer5() {
            return player5;
        }

        public void setPlayer5(String player5) {
            this.player5 = player5;
        }

        public String getPlayer3() {
            return player3;
        }

        public void setPlayer3(String player3) {
            this.player3 = player3;
        }

        public String getPlayer2() {
            return player2;
        }

        public void setPlayer2(String player2) {
            this.player2 = player2;
        }

        public String getPlayer7() {
            return player7;
        }

        public void setPlayer7(String player7) {
            this.player7 = player7;
        }

        public String getPlayer11() {
            return player11;
        }

        public void setPlayer11(String player11) {
            this.player11 = player11;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getPlayer9() {
            return player9;
        }

        public void setPlayer9(String player9) {
            this.player9 = player9;
        }

        public String getPlayer6() {
            return player6;
        }

        public void setPlayer6(String player6) {
            this.player6 = player6;
        }

        public String getPlayer10() {
            return player10;
        }

        public void setPlayer10(String player10) {
            this.player10 = player10;
        }

        public String getPlayer8() {
            return player8;
        }

        public void setPlayer8(String player8) {
            this.player8 = player8;
        }
        /**
         * The player1 accessors sit after the others but behave the same way, returning the stored
         * string as is.
         */
        public String getPlayer1() {
            return player1;
        }

        public void setPlayer1(String player1) {
            this.player1 = player1;
        }

    }
}
