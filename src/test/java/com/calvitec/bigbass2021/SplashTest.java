/*
 * Drives iplSplashActivity under Robolectric against files served by BackendServer through the
 * StandIns rule, then checks which activity it starts and what it leaves in SharedPref. launch()
 * builds the splash and polls until either FB_INTER has been stored or SHOW has been written
 * false. It then advances the main looper by two seconds so delayed posts can run, and returns the
 * next started intent. The rule copies stubs/data back before each test, so a file replaced or
 * removed in one test is restored for the next.
 */
package com.calvitec.bigbass2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.calvitec.bigbass2021.bigbassiplRest.SharedPref;
import com.calvitec.bigbass2021.bigbassiplolddata.iplMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The splash fetches the ad settings once, stores them and opens the main menu. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public StandIns standIns = new StandIns();

    private final Context context = RuntimeEnvironment.getApplication();

    private Intent launch() {
        final iplSplashActivity splash = Robolectric.buildActivity(iplSplashActivity.class).setup().get();
        // The defaults decide the outcome: getString gives null until FB_INTER exists, and
        // getBoolean with default true makes the second half false until SHOW is explicitly stored
        // as false. That second case covers both failure tests, where FB_INTER is never written.
        StandIns.waitFor(() -> SharedPref.getString(context, "FB_INTER", null) != null || !SharedPref.getBoolean(context, "SHOW", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Robolectric gives null here when nothing was started, so callers' next.getComponent()
        // turns a missing start into a NullPointerException.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchStoresEverySettingAndOpensTheMainMenu() {
        Intent next = launch();
        // These checks rely on the ads.php copied from stubs/data carrying status 1, click 3 and a
        // non-empty value for all six id keys.
        assertEquals(iplMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SharedPref.getBoolean(context, "SHOW", false));
        assertEquals(1, SharedPref.getInteger(context, "STATUS", 0));
        assertEquals(3, SharedPref.getInteger(context, "CLICK", 0));
        for (String key : new String[]{"FB_BANNER", "FB_INTER", "FB_NATIVE", "AD_BANNER", "AD_INTER", "AD_NATIVE"}) {
            // The empty default makes an absent key fail the length check, and passing the key as
            // the message names the one that failed.
            assertTrue(key, SharedPref.getString(context, key, "").length() > 0);
        }
    }

    @Test
    public void aPayloadMissingAKeyStillOpensTheMainMenuButStoresNothingAsShown() throws Exception {
        // The payload keeps status and click but only one of the six id keys, so launch() ends
        // through the SHOW-false half of its wait.
        standIns.serve("scores.example/api/ads.php", "{\"status\":1,\"click\":3,\"fb_banner\":\"b\"}");
        Intent next = launch();
        assertEquals(iplMainActivity.class.getName(), next.getComponent().getClassName());
        // Default true means this passes only if SHOW was written false, not merely left unset.
        assertFalse(SharedPref.getBoolean(context, "SHOW", true));
    }

    @Test
    public void anErrorStatusStillOpensTheMainMenuAndStoresNothingAsShown() throws Exception {
        // Without the file BackendServer answers 404.
        standIns.remove("scores.example/api/ads.php");
        Intent next = launch();
        assertEquals(iplMainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SharedPref.getBoolean(context, "SHOW", true));
    }

    @Test
    public void offlineWithNothingStoredShowsTheAlertAndStays() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, and Robolectric starts each test
        // with a fresh application, so no settings are stored yet.
        shadowOf(cm).setActiveNetworkInfo(null);
        iplSplashActivity splash = Robolectric.buildActivity(iplSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        // Even after five seconds of looper time no activity has been started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
