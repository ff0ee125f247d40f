package com.calvitec.bigbass2021.bigbassiplRest;

import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial and banner ads from the stored settings. showAd always ends in callbackCall().
 */
public class InterAd {
    private static InterAd instance;
    private int count = 0;

    public static InterAd getInstance() {
        if (instance == null) {
            instance = new InterAd();
        }
        return instance;
    }

    /**
     * Shows an interstitial when STATUS is 1 and on every CLICK-th call; the callback runs after
     * it closes or fails to load. Otherwise the callback runs at once.
     */
    public void showAd(Context context, final MyCallback callback) {
        int click = SharedPref.getInteger(context, "CLICK", 0);
        count++;
        if (SharedPref.getInteger(context, "STATUS", 0) != 1 || click <= 0 || count % click != 0) {
            callback.callbackCall();
            return;
        }
        final InterstitialAd interstitialAd = new InterstitialAd(context, SharedPref.getString(context, "FB_INTER", ""));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                callback.callbackCall();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                callback.callbackCall();
            }
        });
        interstitialAd.loadAd();
    }

    public View showBanner(Context context) {
        AdView adView = new AdView(context, SharedPref.getString(context, "FB_BANNER", ""), AdSize.BANNER_HEIGHT_50);
        adView.loadAd();
        return adView;
    }
}
