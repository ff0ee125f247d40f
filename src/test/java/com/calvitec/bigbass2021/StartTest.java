/*
 * Starts iplSplashActivity with SHOW already stored as true and checks that it opens
 * iplMainActivity and finishes itself. It then builds that main activity from the same intent and
 * checks that the Home fragment shows all eight tiles under an action bar titled "Home". Unlike
 * SplashTest.launch, it does not poll for a background result; only the main looper is advanced.
 */
package com.calvitec.bigbass2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calvitec.bigbass2021.bigbassiplRest.SharedPref;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.Home;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void storedSettingsOpenTheMainMenuWithItsEightTiles() {
        // Only SHOW is set; no id keys or other settings are stored beforehand.
        SharedPref.setBoolean(RuntimeEnvironment.getApplication(), "SHOW", true);
        iplSplashActivity splash = Robolectric.buildActivity(iplSplashActivity.class).setup().get();
        // Four seconds of main-looper time, with no real waiting, so the start must come from work
        // posted on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(com.calvitec.bigbass2021.bigbassiplolddata.iplMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        com.calvitec.bigbass2021.bigbassiplolddata.iplMainActivity main =
                Robolectric.buildActivity(com.calvitec.bigbass2021.bigbassiplolddata.iplMainActivity.class, next).setup().get();
        // The cast assumes the current fragment is Home; any other fragment throws
        // ClassCastException.
        Home home = (Home) main.getCurrentFragment();
        int[] tiles = {R.id.btn_scheduale, R.id.btn_team, R.id.btn_livescore, R.id.btn_winner,
                R.id.btn_point, R.id.btn_venue, R.id.btn_play, R.id.btn_record};
        for (int id : tiles) {
            // isShown needs the tile and every ancestor to be visible, so a hidden container fails
            // this too.
            assertTrue(home.getView().findViewById(id).isShown());
        }
        assertEquals("Home", main.getSupportActionBar().getTitle());
    }
}
