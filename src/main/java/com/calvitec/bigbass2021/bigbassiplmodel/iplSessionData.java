package com.calvitec.bigbass2021.bigbassiplmodel;

/**
 * One session row of session.php, read by Gson by field name.
 */
public class iplSessionData {
    private String overs;
    private String pass;
    private String open;
    private String highest;
    private String lowest;

    public String getOvers() {
        return overs;
    }

    public String getPass() {
        return pass;
    }

    public String getOpen() {
        return open;
    }

    public String getHighest() {
        return highest;
    }

    public String getLowest() {
        return lowest;
    }
}
