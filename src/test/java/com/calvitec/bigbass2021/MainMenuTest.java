/*
 * Robolectric tests for the drawer main menu, bigbassiplolddata.iplMainActivity, which differs
 * from the live-score activity of the same simple name in this package, and for the screens,
 * dialogs and intents it leads to. mainMenu builds the menu, makes it visible and runs the main
 * looper dry so Home is in place. Each test then taps drawer items, home tiles or dialog buttons
 * and reads the Intent the activity recorded. Version, points and squad data come from files
 * served by the StandIns rule. browserOnly alters the package manager so store links fall back to
 * the web page.
 */
package com.calvitec.bigbass2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitec.bigbass2021.bigbassiplRest.SharedPref;
import com.calvitec.bigbass2021.bigbassiplolddata.iplMainActivity;
import com.calvitec.bigbass2021.bigbassiplolddata.iplPointListActivity;
import com.calvitec.bigbass2021.bigbassiplolddata.iplScheduleList;
import com.calvitec.bigbass2021.bigbassiplolddata.iplAdapter.ScheduleAdapter;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.Home;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.Play_Crickert;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.Privacy_Policy;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.Records;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.SquadList;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.Team;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.Venues;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.WinnerList;
import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.List;

/** The main menu and every screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Rule
    public StandIns standIns = new StandIns();

    private static iplMainActivity mainMenu() {
        iplMainActivity main = Robolectric.buildActivity(iplMainActivity.class).setup().visible().get();
        // Runs whatever start-up posted to the main thread before any test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String next(Activity activity) {
        // Takes and removes the next recorded Intent; with none started this throws and fails the
        // test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void eachDrawerItemOpensItsScreenAndClosesTheDrawer() {
        iplMainActivity main = mainMenu();
        DrawerLayout drawer = main.findViewById(R.id.drwerID);
        NavigationView navigation = main.findViewById(R.id.navigationID);
        // Pairs of drawer item id and expected screen; the live-score class is named in full
        // because the simple name here is the menu's own class.
        Object[][] items = {{R.id.LivescoreId, com.calvitec.bigbass2021.iplMainActivity.class},
                {R.id.scheduleId, iplScheduleList.class}, {R.id.playerlistId, Team.class},
                {R.id.point_tableId, iplPointListActivity.class}, {R.id.winnerID, WinnerList.class},
                {R.id.playquizId, Venues.class}, {R.id.play_crickert, Play_Crickert.class}, {R.id.record_corner, Records.class}};
        for (Object[] item : items) {
            // Each item closes the drawer, so it is reopened without animation every round.
            drawer.openDrawer(GravityCompat.START, false);
            navigation.getMenu().performIdentifierAction((Integer) item[0], 0);
            // A second of looper time lets the closing slide's posted steps run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            drawer.computeScroll(); // the frame that ends the closing slide
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(((Class<?>) item[1]).getName(), next(main));
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
        // Home is a fragment swap inside the menu, so it is checked by the current fragment, not
        // by an Intent.
        navigation.getMenu().performIdentifierAction(R.id.homeId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getCurrentFragment() instanceof Home);
    }

    @Test
    public void backOnHomeOpensTheExitScreenAndBackElsewherePops() {
        iplMainActivity main = mainMenu();
        main.onBackPressed();
        // Back on Home starts the exit screen instead of closing the menu.
        assertEquals(iplExitActivity.class.getName(), next(main));

        NavigationView navigation = main.findViewById(R.id.navigationID);
        // Privacy shows as a fragment whose WebView loads a bundled asset; back from it returns to
        // Home and starts nothing.
        navigation.getMenu().performIdentifierAction(R.id.privacyId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getCurrentFragment() instanceof Privacy_Policy);
        assertEquals("Privacy and Policy", main.getSupportActionBar().getTitle());
        assertEquals("file:///android_asset/privacy_policy.html",
                shadowOf((WebView) main.findViewById(R.id.webViewID)).getLastLoadedUrl());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getCurrentFragment() instanceof Home);
        assertEquals("Home", main.getSupportActionBar().getTitle());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aNewerServerVersionShowsTheUpdateDialogWhoseUpdateOpensTheStore() throws Exception {
        // Serving version 1.1 makes the menu's version check show the update dialog.
        standIns.serve("ipl-api.example/IPL/version.json",
                "{\"data\":[{\"versionName\":\"1.1\",\"versionSize\":\"5.2\",\"versionDes\":\"New scores\"}]}");
        iplMainActivity main = mainMenu();
        StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1.1", ((TextView) dialog.findViewById(R.id.versioncode)).getText().toString());
        // versionSize gets " MB" appended and versionDes a leading "-", so 5.2 shows as "5.2 MB".
        assertEquals("5.2 MB", ((TextView) dialog.findViewById(R.id.downloadsize)).getText().toString());
        assertEquals("-New scores", ((TextView) dialog.findViewById(R.id.updatemore)).getText().toString());
        dialog.findViewById(R.id.update).performClick();
        // Robolectric does not check for handlers by default, so the market link starts and the
        // dialog is dismissed.
        assertEquals(MARKET, shadowOf(main).getNextStartedActivity().getData().toString());
        assertFalse(dialog.isShowing());
        // After browserOnly the market link has no handler, so the reopened dialog's Update falls
        // back to the web store page.
        browserOnly();
        dialog.show();
        dialog.findViewById(R.id.update).performClick();
        assertEquals(WEB_STORE, shadowOf(main).getNextStartedActivity().getData().toString());
    }

    @Test
    public void theCurrentVersionOrAnErrorStatusShowsNoDialog() throws Exception {
        mainMenu();
        // The sleep lets the background request finish and idle delivers its answer; the default
        // served version must show no dialog.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        // With no version file the request fails, and the menu still shows Home.
        standIns.remove("ipl-api.example/IPL/version.json");
        iplMainActivity main = mainMenu();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(main.getCurrentFragment() instanceof Home);
    }

    @Test
    public void aNewerVersionAnsweredAfterTheMenuIsClosedShowsNoDialog() throws Exception {
        standIns.serve("ipl-api.example/IPL/version.json",
                "{\"data\":[{\"versionName\":\"1.1\",\"versionSize\":\"5.2\",\"versionDes\":\"New scores\"}]}");
        List<?> before = iplMainActivity.datum;
        Robolectric.buildActivity(iplMainActivity.class).create().destroy();
        // datum is static and replaced by the version answer; a new object proves the answer came
        // back after destroy, and still no dialog is shown.
        StandIns.waitFor(() -> iplMainActivity.datum != before);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aDeviceWithoutMobileDataOpensTheMenu() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null mobile network models a device without mobile data; the menu must still reach
        // Home.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertTrue(mainMenu().getCurrentFragment() instanceof Home);
    }

    @Test
    public void aTileWhoseAdEndsAfterHomeHasLeftOpensNothing() {
        // With STATUS and CLICK at 1, the tile tap goes through an interstitial whose callback
        // runs later; Home is replaced before it does, and the null proves nothing started.
        SharedPref.setInteger(RuntimeEnvironment.getApplication(), "STATUS", 1);
        SharedPref.setInteger(RuntimeEnvironment.getApplication(), "CLICK", 1);
        iplMainActivity main = mainMenu();
        main.getCurrentFragment().getView().findViewById(R.id.btn_scheduale).performClick();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new Privacy_Policy()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void eachHomeTileOpensItsScreen() {
        iplMainActivity main = mainMenu();
        View home = main.getCurrentFragment().getView();
        Object[][] tiles = {{R.id.btn_scheduale, iplScheduleList.class}, {R.id.btn_team, Team.class},
                {R.id.btn_livescore, com.calvitec.bigbass2021.iplMainActivity.class}, {R.id.btn_winner, WinnerList.class},
                {R.id.btn_point, iplPointListActivity.class}, {R.id.btn_venue, Venues.class},
                {R.id.btn_play, Play_Crickert.class}, {R.id.btn_record, Records.class}};
        for (Object[] tile : tiles) {
            // next removes each tap's Intent, so the following tile is checked against an empty
            // queue.
            home.findViewById((Integer) tile[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(((Class<?>) tile[1]).getName(), next(main));
        }
    }

    @Test
    public void theScheduleListsSixtyMatchesAndTheSearchBoxFiltersThem() {
        iplScheduleList schedule = Robolectric.buildActivity(iplScheduleList.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) schedule.findViewById(R.id.recylerviewID)).getAdapter();
        assertEquals(60, adapter.getItemCount());
        Toolbar bar = schedule.getWindow().getDecorView().findViewById(androidx.appcompat.R.id.action_bar);
        SearchView search = (SearchView) bar.getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("eden", false);
        // Filtering lands asynchronously, hence the waits: "eden" leaves 8 rows, "32nd" one, and
        // an empty query restores all 60.
        StandIns.waitFor(() -> adapter.getItemCount() == 8);
        search.setQuery("32nd", false);
        StandIns.waitFor(() -> adapter.getItemCount() == 1);
        // Binding position 0 by hand after the "32nd" filter reads the one match left, with its
        // date as day, month, year, weekday and time.
        ScheduleAdapter.ViewHolder row = ((ScheduleAdapter) adapter).createViewHolder(new FrameLayout(schedule), 0);
        ((ScheduleAdapter) adapter).bindViewHolder(row, 0);
        assertEquals("9 May 2021, Sunday - 3:30 PM IST", ((TextView) row.itemView.findViewById(R.id.tvdate)).getText().toString());
        search.setQuery("", false);
        StandIns.waitFor(() -> adapter.getItemCount() == 60);
    }

    @Test
    public void aTeamTileOpensItsSquad() {
        Team team = Robolectric.buildActivity(Team.class).setup().get();
        team.findViewById(R.id.btn_mumbhai).performClick();
        Intent intent = shadowOf(team).getNextStartedActivity();
        // The MI tile passes "MI" as the Team extra, which SquadList turns into its "MI Squad"
        // title.
        assertEquals("MI", intent.getStringExtra("Team"));
        SquadList squad = open(SquadList.class, intent);
        ListView list = squad.findViewById(R.id.listplayer);
        StandIns.waitFor(() -> list.getAdapter() != null);
        assertEquals("MI Squad", ((TextView) squad.findViewById(R.id.tvtitle)).getText().toString());
        assertTrue(list.getAdapter().getCount() > 0);
    }

    @Test
    public void thePointsTableListsTheServedRows() {
        iplPointListActivity points = Robolectric.buildActivity(iplPointListActivity.class).setup().get();
        ListView list = points.findViewById(R.id.listplayer);
        StandIns.waitFor(() -> list.getAdapter() != null);
        // The points file served by default holds four rows.
        assertEquals(4, list.getAdapter().getCount());
    }

    @Test
    public void anEmptyAnswerSaysTryLaterAndClosesThePointsTableAndTheSquad() throws Exception {
        // Empty answers for the points table and the CSK squad; both screens must toast and
        // finish.
        standIns.serve("points-feed.example/res/iplmatchplayer/pointtable.txt", "");
        standIns.serve("media-files.example/apps/res/iplmatchplayer/raw/CSK.txt", "");
        Activity points = Robolectric.buildActivity(iplPointListActivity.class).setup().get();
        Activity squad = open(SquadList.class, new Intent().putExtra("Team", "CSK"));
        StandIns.waitFor(() -> points.isFinishing() && squad.isFinishing());
        assertEquals("Try after some time", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePageScreensShowTheirBundledPages() throws Exception {
        // Each entry is screen, bundled asset and title; the asset's first heading must match the
        // title, proving the right page is bundled.
        Object[][] pages = {{WinnerList.class, "winners.html", "Winners"}, {Venues.class, "venues.html", "Venues"},
                {Records.class, "records.html", "Records"}, {Play_Crickert.class, "play_cricket.html", "Play Cricket"}};
        for (Object[] page : pages) {
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) page[0]).setup().get();
            assertEquals(page[2], screen.getTitle().toString());
            assertEquals("file:///android_asset/" + page[1], shadowOf((WebView) screen.findViewById(R.id.webViewID)).getLastLoadedUrl());
            try (InputStream in = screen.getAssets().open((String) page[1])) {
                // readAllBytes is decoded with the default charset; the check needs only the ASCII
                // heading.
                assertTrue(new String(in.readAllBytes()).contains("<h1>" + page[2]));
            }
        }
    }

    @Test
    public void shareAndRateFireTheirIntents() {
        iplMainActivity main = mainMenu();
        NavigationView navigation = main.findViewById(R.id.navigationID);
        navigation.getMenu().performIdentifierAction(R.id.shareId, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps its text Intent in a chooser; the package id inside the shared text is
        // checked.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.calvitec.bigbass2021"));

        // The toolbar and drawer rating items open the same links: market first, the web page once
        // browserOnly is set.
        shadowOf(main).clickMenuItem(R.id.action_rating);
        assertEquals(MARKET, shadowOf(main).getNextStartedActivity().getData().toString());
        browserOnly();
        navigation.getMenu().performIdentifierAction(R.id.ratingId, 0);
        assertEquals(WEB_STORE, shadowOf(main).getNextStartedActivity().getData().toString());
    }

    /**
     * Store links for this package: MARKET is tried first, WEB_STORE is the fallback.
     */
    private static final String MARKET = "market://details?id=com.calvitec.bigbass2021";
    private static final String WEB_STORE = "http://play.google.com/store/apps/details?id=com.calvitec.bigbass2021";

    /** From here on only the web store page has an app to open it. */
    private static void browserOnly() {
        // A made-up browser resolves only the web link; checkActivities(true) then makes any
        // Intent without a match throw, so market links fail.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_STORE)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void exitYesClosesAndNoReturns() {
        iplExitActivity exit = Robolectric.buildActivity(iplExitActivity.class).setup().get();
        exit.findViewById(R.id.btn_no).performClick();
        assertTrue(exit.isFinishing());
        // No has already finished the first instance, so a new one is built to test Yes.
        exit = Robolectric.buildActivity(iplExitActivity.class).setup().get();
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(exit.isFinishing());
    }
}
