/*
 * Holds the betting-session figures for a match: the favourite team, two market rates, two session
 * values and a session over count. The values are boxed so that an unset field stays null. Every
 * getter returns a default instead of null ("--" for the team, 0 for the numbers), so a
 * default-constructed object can be shown as it is.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

public class iplSetSession {
    String favoriteteam;
    Integer marketrate1;
    Integer marketrate2;
    Integer session1;
    Integer session2;
    Integer sessionovers;

    /**
     * Leaves every field null. The getters then report "--" and zeros until the setters fill them.
     */
    public iplSetSession() {

    }

    /**
     * The int arguments are autoboxed into the Integer fields, so an object built here never has
     * null numbers. Only favoriteteam can still be null.
     */
    public iplSetSession(String favoriteteam, int marketrate1, int marketrate2, int session1, int session2, int sessionovers) {
        this.favoriteteam = favoriteteam;
        this.marketrate1 = marketrate1;
        this.marketrate2 = marketrate2;
        this.session1 = session1;
        this.session2 = session2;
        this.sessionovers = sessionovers;
    }

    /**
     * Returns "--" when the favourite team is null or empty.
     */
    public String getFavoriteteam() {if (favoriteteam!=null && !favoriteteam.equals(""))
        return favoriteteam;
        else return "--";
    }

    public void setFavoriteteam(String favoriteteam) {
        this.favoriteteam = favoriteteam;
    }

    /**
     * Unboxes the rate, or returns 0 when it is null. For example, a session that has no rates set
     * reads 0 for both.
     */
    public int getMarketrate1() {
        if (marketrate1!=null && !marketrate1.equals(""))
        return marketrate1;
        else return 0;
    }

    /**
     * The setters take primitive ints, so a value cannot be cleared back to null once it has been
     * set.
     */
    public void setMarketrate1(int marketrate1) {
        this.marketrate1 = marketrate1;
    }

    public int getMarketrate2() {
        if (marketrate2!=null && !marketrate2.equals(""))
        return marketrate2;
        else return 0;
    }

    public void setMarketrate2(int marketrate2) {
        this.marketrate2 = marketrate2;
    }

    public int getSession1() {

        if (session1!=null && !session1.equals(""))
        return session1;
        else return 0;
    }

    public void setSession1(int session1) {
        this.session1 = session1;
    }

    public int getSession2() {
        if (session2!=null && !session2.equals(""))
        return session2;
        else return 0;
    }

    public void setSession2(int session2) {
        this.session2 = session2;
    }

    /**
     * The over count falls back to 0 like the other numeric fields.
     */
    public int getSessionovers() {
        if (sessionovers!=null && !sessionovers.equals(""))
          return sessionovers;
        else return 0;
    }

    public void setSessionovers(int sessionovers) {
        this.sessionovers = sessionovers;
    }
}
