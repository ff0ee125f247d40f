/*
 * Static helpers for screen chrome: one paints the status bar with the primary dark color, and the
 * other titles an action bar and shows its up arrow.
 */
package com.calvitec.bigbass2021.bigbassiplutility;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.calvitec.bigbass2021.R;

public class CricketLiveUtility {

    public static void changeStatusbar(Window window, Activity activity) {
        // Without this flag the window does not draw the status bar background, so
        // setStatusBarColor would have no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    public static void setUpactionbar(Activity activity, String title, ActionBar actionBar) {
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
