/*
 * Groups three helpers that activities call directly. The first tests connectivity through the
 * system ConnectivityManager. The second shows a dialog that cannot be dismissed and whose only
 * button ends the calling activity. The third loads a native ad. Nothing is shared between the
 * calls except the lazily created singleton. showNative reads its placement id from SharedPref key
 * FB_NATIVE, so that setting must be stored before the call can fill anything.
 */
package com.calvitec.bigbass2021.bigbassiplRest;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/**
 * Network check, the no-connection alert and the native ad.
 */
public class AdFb {
    /**
     * Created on the first getInstance call without synchronization, and kept for the life of the
     * process.
     */
    private static AdFb instance;

    public static AdFb getInstance() {
        if (instance == null) {
            instance = new AdFb();
        }
        return instance;
    }

    public boolean isInternetOn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null active network (for example, no link at all) is treated as offline, the same as a
        // network that exists but is not connected.
        return info != null && info.isConnected();
    }

    /**
     * OK closes the activity that shows the alert.
     */
    public static void alert(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("No Internet Connection")
                .setMessage("Please check your network connection and try again.")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }

    /**
     * The layout shows only when an ad fills it.
     */
    public void showNative(Activity activity, final NativeAdLayout nativeAdLayout) {
        // Hidden before loading so that a slow or failed request leaves no empty frame; only
        // onAdLoaded makes it visible again.
        nativeAdLayout.setVisibility(View.GONE);
        NativeAd nativeAd = new NativeAd(activity, SharedPref.getString(activity, "FB_NATIVE", ""));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                nativeAdLayout.setVisibility(View.VISIBLE);
            }

            // Load errors are ignored, so the layout simply stays GONE.
            @Override
            public void onError(Ad ad, AdError adError) {
            }
        });
        nativeAd.loadAd();
    }
}
