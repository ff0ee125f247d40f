// Stand-in for the Facebook Audience Network SDK (not the real SDK): listener of a full-screen ad, also told when it closes.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
