// Stand-in for the Facebook Audience Network SDK (not the real SDK): why an ad did not load; loads here always end in NO_FILL.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    private final String message;

    private AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
