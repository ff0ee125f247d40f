/*
 * Reads a port, trust store and password from walk.* properties and sets the same proxy,
 * trust-store and Firebase URL properties that StandIns sets, without clearing them afterwards. It
 * builds iplSplashActivity, follows the activity it starts to the main menu, clicks the live score
 * tile and follows again. It prints the title and visible texts of each screen. follow() mixes
 * looper time with real sleeps so network threads can deliver their results. All three walk.*
 * properties must be given, since System.setProperty throws on a null value.
 */
package com.calvitec.bigbass2021;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Not a test: run by stubs/start.sh against the stand-in server it started (-Dwalk.port,
 * -Dwalk.truststore). Walks from the launcher to the main menu and into the live score screen,
 * printing each screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class UserWalk {

    @Test
    public void walk() {
        String port = System.getProperty("walk.port");
        // Both schemes go to the same port, which answers plain proxy requests and CONNECT tunnels
        // alike.
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        System.setProperty("javax.net.ssl.trustStore", System.getProperty("walk.truststore"));
        System.setProperty("javax.net.ssl.trustStorePassword", System.getProperty("walk.password"));
        System.setProperty("firebase.database.url", "http://localhost:" + port);

        Activity splash = Robolectric.buildActivity(iplSplashActivity.class).setup().get();
        print("Splash", splash);
        Activity menu = follow(splash);
        print("Main menu", menu);
        menu.findViewById(R.id.btn_livescore).performClick();
        Activity live = follow(menu);
        print("Live score", live);
    }

    /** Lets the screen work for a few seconds, then opens the screen it started. */
    private static Activity follow(Activity from) {
        Intent next = null;
        // Up to 50 rounds of 100 ms looper time plus a 30 ms real sleep, that is at most 5 s of
        // looper time, ending as soon as an intent appears. If none appears, next stays null and
        // activityClass fails at getComponent.
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
            next = shadowOf(from).getNextStartedActivity();
        }
        // visible() attaches the window, so views can report isShown and print has something to
        // walk.
        Activity to = Robolectric.buildActivity(activityClass(next), next).setup().visible().get();
        // Thirty more rounds, 3 s of looper time, let the new screen load its data before it is
        // printed.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
        return to;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class name comes from the intent's explicit component.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(String screen, Activity activity) {
        System.out.println("== " + screen + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view ends the walk of its whole subtree, since its children cannot be shown
        // either.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, so blank labels and fields print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so texts print in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
