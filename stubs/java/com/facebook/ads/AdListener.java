// Stand-in for the Facebook Audience Network SDK (not the real SDK): told whether an ad loaded or failed.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
