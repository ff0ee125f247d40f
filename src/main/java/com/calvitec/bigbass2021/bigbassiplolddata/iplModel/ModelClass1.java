package com.calvitec.bigbass2021.bigbassiplolddata.iplModel;

/**
 * One fixed schedule row: a match label, two team logo drawable ids, a venue and a date text.
 */
public class ModelClass1 {
    private String match;
    private int logo1;
    private int logo2;
    private String venue;
    private String date;

    public ModelClass1(String match, int logo1, int logo2, String venue, String date) {
        this.match = match;
        this.logo1 = logo1;
        this.logo2 = logo2;
        this.venue = venue;
        this.date = date;
    }

    public String getMatch() {
        return match;
    }

    public int getLogo1() {
        return logo1;
    }

    public int getLogo2() {
        return logo2;
    }

    public String getVenue() {
        return venue;
    }

    public String getDate() {
        return date;
    }
}
