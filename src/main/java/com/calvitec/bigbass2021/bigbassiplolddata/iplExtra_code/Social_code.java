package com.calvitec.bigbass2021.bigbassiplolddata.iplExtra_code;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.calvitec.bigbass2021.R;

/**
 * Rate and share actions for the drawer and the rating menu item.
 */
public class Social_code {
    private Activity activity;

    public Social_code(Activity activity) {
        this.activity = activity;
    }

    private String storeLink() {
        return "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    /**
     * Opens the store app, or the web store page when no app handles the market scheme.
     */
    public void Rating_method() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
        }
    }

    public void Share_method() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, "Try " + activity.getString(R.string.app_name) + ": " + storeLink());
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }
}
