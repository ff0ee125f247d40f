/*
 * Robolectric tests that drive the live-score iplMainActivity of this package and the screens its
 * menu opens, checking what each shows for the sample Firebase tree and sample downloads served
 * through the StandIns rule. Helpers build a screen, wait with StandIns.waitFor until asynchronous
 * data has filled its views, and read texts out of inflated rows. Robolectric only records a
 * started Intent, so fromMenu and follow build the target activity from that Intent themselves.
 * Later tests change one node with serveTreeWith or standIns.serve, which must happen before the
 * screen under test reads its data.
 */
package com.calvitec.bigbass2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.NetworkDispatcher;
import com.calvitec.bigbass2021.bigbassiplRest.SharedPref;
import com.calvitec.bigbass2021.bigbassiplolddata.iplPrefsUtils;
import com.calvitec.bigbass2021.bigbassiplolddata.iplScheduleActivity;
import com.calvitec.bigbass2021.bigbassiplolddata.iplSplashScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.json.JSONObject;

/** The live-score screen and the match screens its menu opens, on the stand-in data. */
@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * The Robolectric application, used for preferences and the package manager.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    // ---- helpers ----

    /** Starts the live-score screen and waits until LiveMatch has filled its pager. */
    private iplMainActivity live() {
        // setup() takes the activity through creation to resumed and visible, so its data reads
        // have already started when the wait begins.
        iplMainActivity live = Robolectric.buildActivity(iplMainActivity.class).setup().get();
        ViewPager pager = live.findViewById(R.id.pager);
        StandIns.waitFor(() -> pager.getAdapter() != null);
        return live;
    }

    /** Taps a live-score menu item and starts the screen it asks for. */
    private <T extends Activity> T fromMenu(int item, Class<T> type) {
        iplMainActivity live = live();
        // clickMenuItem calls onOptionsItemSelected with that item; any resulting start is only
        // recorded.
        shadowOf(live).clickMenuItem(item);
        return follow(live, type);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the Intent it returns, so following twice from one screen
        // needs two starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building the target from the recorded Intent makes its getIntent() return the extras the
        // source put in.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The view check skips instances that exist but have not yet created their view, such
            // as pages the pager has not laid out.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Shows a pager page and waits for its fragment's view. */
    private static <T extends Fragment> T page(FragmentActivity activity, int position, Class<T> type) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position, false);
        // waitFor returns no value, so the fragment is looked up again once it is known to exist.
        StandIns.waitFor(() -> fragment(activity, type) != null);
        return fragment(activity, type);
    }

    private static String text(View root, int id) {
        // Fails the test with a ClassCastException or NullPointerException if the id is missing or
        // is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** One text per row of a block of inflated rows, e.g. the player names of a scoreboard. */
    private static String texts(View root, int block, int id) {
        ViewGroup rows = root.findViewById(block);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows are joined with a comma and none before the first, so rows a, b, c give "a,b,c"
            // and an empty block gives "".
            texts.append(i == 0 ? "" : ",").append(text(rows.getChildAt(i), id));
        }
        return texts.toString();
    }

    /** Waits for a list's adapter and returns its row views. */
    private static View[] rows(ListView list) {
        StandIns.waitFor(() -> list.getAdapter() != null);
        // Each row is built straight from the adapter with no recycled view, so rows off screen
        // are counted and read too.
        View[] rows = new View[list.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = list.getAdapter().getView(i, null, list);
        }
        return rows;
    }

    private static View[] listRows(Fragment f) {
        return rows(f.getView().findViewById(R.id.listView1));
    }

    private static String html(Fragment f) {
        WebView web = f.getView().findViewById(R.id.webview);
        // getLastLoadData records the last loadData call and stays null until the page has been
        // filled.
        StandIns.waitFor(() -> shadowOf(web).getLastLoadData() != null);
        return shadowOf(web).getLastLoadData().data;
    }

    /** The sample Firebase tree, to serve with one node changed. */
    private static JSONObject tree() throws Exception {
        // Read fresh from the working directory on each call, so one test's edits never reach
        // another test's copy.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data/firebase.json")), StandardCharsets.UTF_8));
    }

    private void serveTreeWith(String node, String json) throws Exception {
        // put replaces the whole node, so the screens see only the children given in json.
        standIns.serve("firebase.json", tree().put(node, new JSONObject(json)).toString());
    }

    private iplRecentMatchDetail openRecentDetail(int row) {
        // Row 0 and row 1 of the sorted recent list are matches 201 and 202 in the sample tree,
        // which the tests below rely on.
        iplRecentMatchMain recent = fromMenu(R.id.action_recent, iplRecentMatchMain.class);
        rows(recent.findViewById(R.id.lvData))[row].performClick();
        return follow(recent, iplRecentMatchDetail.class);
    }

    // ---- one test per job ----

    @Test
    public void liveScoreShowsTitleBothScoreboardsBothInningsAndBothInfos() {
        iplMainActivity live = live();
        assertEquals("Chennai Vs Mumbai", live.getSupportActionBar().getTitle().toString());

        View teamA = page(live, 0, iplTeamAFragment.class).getView();
        assertEquals("145/3", text(teamA, R.id.tvScore));
        assertEquals("16.2", text(teamA, R.id.tvOvers));
        // The row blocks are read only after bowling rows exist; reading earlier could catch an
        // empty or partly filled block.
        StandIns.waitFor(() -> ((ViewGroup) teamA.findViewById(R.id.llTeamBowl)).getChildCount() > 0);
        assertEquals("Arjun Rao,Dev Iyer,Ravi Nair", texts(teamA, R.id.llTeamBat, R.id.tvPlayername));
        assertEquals("Amit Joshi,Karan Mehta,Rohan Desai", texts(teamA, R.id.llTeamBowl, R.id.tvPlayername));

        View teamB = page(live, 1, iplTeamBFragment.class).getView();
        assertEquals("168/6", text(teamB, R.id.tvScore));
        assertEquals("20.0", text(teamB, R.id.tvOvers));
        StandIns.waitFor(() -> ((ViewGroup) teamB.findViewById(R.id.llTeamBowl)).getChildCount() > 0);
        assertEquals("Karan Mehta,Rohan Desai,Amit Joshi", texts(teamB, R.id.llTeamBat, R.id.tvPlayername));
        assertEquals("Suresh Pillai,Ravi Nair", texts(teamB, R.id.llTeamBowl, R.id.tvPlayername));

        // The pager order is 0 team A, 1 team B, 2 and 3 the two innings lists, 4 and 5 the two
        // match-info pages.
        View[] inning1 = listRows(page(live, 2, iplTeamAinning1fragment.class));
        assertEquals(5, inning1.length);
        assertEquals("19.2", text(inning1[0], R.id.teamover));
        View[] inning2 = listRows(page(live, 3, iplTeamfragmentb.class));
        assertEquals(4, inning2.length);
        assertEquals("145/3", text(inning2[3], R.id.teamscore));

        // The info pages are HTML passed to loadData, so the check runs on the markup, bold tags
        // included.
        assertTrue(html(page(live, 4, iplTeam1Matchinfo.class)).contains("Captain: <b>Arjun Rao</b>"));
        assertTrue(html(page(live, 5, iplTeam2Matchinfo.class)).contains("Captain: <b>Karan Mehta</b>"));
    }

    @Test
    public void recentMatchesListScoresAndATapOpensTheDetail() {
        iplRecentMatchMain recent = fromMenu(R.id.action_recent, iplRecentMatchMain.class);
        View[] rows = rows(recent.findViewById(R.id.lvData));
        assertEquals(2, rows.length);
        assertEquals("Kolkata", text(rows[0], R.id.tvTeam1name));
        assertEquals("187/6", text(rows[0], R.id.tvscore1));
        assertEquals("Rajasthan", text(rows[1], R.id.tvTeam2name));
        assertEquals("147/8", text(rows[1], R.id.tvscore2));
        assertEquals("Delhi won by 3 wickets", text(rows[1], R.id.tvDetails));

        // An interstitial is due on this tap; the stand-in SDK has no fill, so InterAd's callback opens the detail.
        SharedPref.setInteger(context, "STATUS", 1);
        SharedPref.setInteger(context, "CLICK", 1);
        rows[1].performClick();
        // The null proves the tap itself starts nothing and the start is deferred.
        assertNull(shadowOf(recent).getNextStartedActivity());
        // peek leaves the Intent in place for the next line to take.
        StandIns.waitFor(() -> shadowOf(recent).peekNextStartedActivity() != null);
        Intent detail = shadowOf(recent).getNextStartedActivity();
        assertEquals(iplRecentMatchDetail.class.getName(), detail.getComponent().getClassName());
        // Row 1 is match 202, and its team1 extra is Delhi even though the row shows Rajasthan as
        // tvTeam2name.
        assertEquals("202", detail.getStringExtra("pos"));
        assertEquals("Delhi", detail.getStringExtra("team1"));
    }

    @Test
    public void recentDetailShowsTeamOneInningsAndItsBallByBallAction() {
        // Row 0 is match 201, so the Ball By Ball item must pass "201" below.
        iplRecentMatchDetail detail = openRecentDetail(0);
        assertEquals("Match 1", detail.getSupportActionBar().getTitle().toString());
        View innings = fragment(detail, iplFragment1.class).getView();
        assertEquals("187/6", text(innings, R.id.tvScore));
        assertEquals("20.0", text(innings, R.id.tvOvers));
        // Waiting for commentary rows comes first, so the batting and bowling blocks are read only
        // once they have had time to fill.
        StandIns.waitFor(() -> ((ViewGroup) innings.findViewById(R.id.llCommentary)).getChildCount() > 0);
        assertEquals("Vikram Sen,Nikhil Bose", texts(innings, R.id.llTeamBat, R.id.tvPlayername));
        assertEquals("Teja Rao,Manoj Varma", texts(innings, R.id.llTeamBowl, R.id.tvPlayername));
        assertTrue(texts(innings, R.id.llCommentary, R.id.tvCommentTitle).contains("Vikram Sen top scores with 80"));

        // Only the Intent is checked here; recentBallByBallShowsBothInningsForTheMatchGiven
        // follows it into the screen.
        shadowOf(detail).clickMenuItem(R.id.action_ballbyball);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(iplRecentmatchballbyactivity.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("key"));
    }

    @Test
    public void upcomingMatchesAreListed() {
        iplUpcomingMatchMain upcoming = fromMenu(R.id.action_upcoming, iplUpcomingMatchMain.class);
        View[] rows = rows(upcoming.findViewById(R.id.lvData));
        assertEquals(2, rows.length);
        assertEquals("Match 4", text(rows[0], R.id.tvTitle));
        assertEquals("Punjab", text(rows[0], R.id.tvTeam2name));
        assertEquals("2021-04-13", text(rows[1], R.id.tvmatchdate));
        assertEquals("Hyderabad", text(rows[1], R.id.tvDetails));
    }

    @Test
    public void currentPlayersShowsBothElevensUnderTheirNames() {
        iplCurrentMatchDetail players = fromMenu(R.id.action_players, iplCurrentMatchDetail.class);
        ViewGroup team1 = players.findViewById(R.id.llTeam1Player);
        ViewGroup team2 = players.findViewById(R.id.llTeam2Player);
        // The counts below expect both elevens complete once team 2's rows exist.
        StandIns.waitFor(() -> team2.getChildCount() > 0);
        assertEquals("Chennai Vs Mumbai", players.getSupportActionBar().getTitle().toString());
        assertEquals(11, team1.getChildCount());
        assertEquals(11, team2.getChildCount());
        // The player blocks belong to the activity layout, not a fragment, so they are read from
        // the window's decor view.
        assertTrue(texts(players.getWindow().getDecorView(), R.id.llTeam1Player, R.id.tvCommentTitle).startsWith("Arjun Rao,Dev Iyer"));
        assertTrue(texts(players.getWindow().getDecorView(), R.id.llTeam2Player, R.id.tvCommentTitle).endsWith("Parth Shah"));
    }

    @Test
    public void sessionsShowBothTeamsRowsUnderTheLiveMatchNames() {
        iplSessionActivity sessions = fromMenu(R.id.action_session, iplSessionActivity.class);
        // The match id comes from the live screen's menu Intent, so the sessions belong to live
        // match 101.
        assertEquals("101", sessions.getIntent().getStringExtra("matchId"));
        assertEquals("Chennai", text(sessions.getWindow().getDecorView(), R.id.tvteam1name));
        assertEquals("Mumbai", text(sessions.getWindow().getDecorView(), R.id.tvteam2name));
        View[] team1 = rows(sessions.findViewById(R.id.lvteam1));
        View[] team2 = rows(sessions.findViewById(R.id.lvteam2));
        assertEquals(3, team1.length);
        assertEquals("52", text(team1[0], R.id.tvspass));
        assertEquals("131", text(team2[2], R.id.tvspass));
    }

    @Test
    public void matchListShowsWinnersAndItsLiveLinksOpenTheLiveScoreOrToast() {
        iplScheduleActivity list = fromMenu(R.id.action_matchlist, iplScheduleActivity.class);
        View[] rows = rows(list.findViewById(R.id.listvideo));
        assertEquals(3, rows.length);
        assertEquals("Kolkata won by 10 runs", text(rows[0], R.id.tvmatchstatus));
        // A finished match hides its live-score link, so only rows 1 and 2 are tapped below.
        assertEquals(View.GONE, rows[0].findViewById(R.id.tvmatchlivescore).getVisibility());

        rows[1].findViewById(R.id.tvmatchlivescore).performClick();
        assertEquals("live", follow(list, iplMainActivity.class).getIntent().getStringExtra("url"));

        rows[2].findViewById(R.id.tvmatchlivescore).performClick();
        // Row 2 has not started: it shows a toast, and the null proves no Intent was queued
        // alongside it.
        assertEquals("Match is not started yet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void recentBallByBallShowsBothInningsForTheMatchGiven() {
        iplRecentMatchDetail detail = openRecentDetail(1);
        shadowOf(detail).clickMenuItem(R.id.action_ballbyball);
        iplRecentmatchballbyactivity balls = follow(detail, iplRecentmatchballbyactivity.class);
        assertEquals("202", balls.getIntent().getStringExtra("key"));
        assertEquals("Ball By Ball", balls.getSupportActionBar().getTitle().toString());
        View[] inning1 = listRows(page(balls, 0, iplRecentmatchfragment1.class));
        View[] inning2 = listRows(page(balls, 1, iplRecentballinn2fr.class));
        assertEquals(5, inning1.length);
        assertEquals("168/6", text(inning1[4], R.id.teamscore));
        assertEquals(4, inning2.length);
        assertEquals("15.5", text(inning2[0], R.id.teamover));
    }

    @Test
    public void secondSplashIsDeclaredAndOpensTheLiveScoreAfterItsDelay() {
        // resolveActivity is non-null only if the manifest declares iplSplashScreen.
        assertNotNull(context.getPackageManager().resolveActivity(new Intent(context, iplSplashScreen.class), 0));
        iplSplashScreen splash = Robolectric.buildActivity(iplSplashScreen.class).setup().get();
        // Nothing has started at 2000 ms but the live score has by 2600 ms, so the delay is above
        // 2000 ms and at most 2600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        follow(splash, iplMainActivity.class);
        // The splash finishes itself after starting the live score, so back does not return to it.
        assertTrue(splash.isFinishing());
    }

    // ---- rules the jobs rest on ----

    @Test
    public void whenTeamTwoBatsTheTeamAHeaderShowsTeamTwoFigures() throws Exception {
        JSONObject tree = tree();
        // With team_2 batting, the two header pages swap figures: page 0 now shows 168/6 and page
        // 1 shows 145/3.
        tree.getJSONObject("LiveMatch").put("playing_team", "team_2");
        standIns.serve("firebase.json", tree.toString());
        iplMainActivity live = live();
        assertEquals("168/6", text(page(live, 0, iplTeamAFragment.class).getView(), R.id.tvScore));
        assertEquals("145/3", text(page(live, 1, iplTeamBFragment.class).getView(), R.id.tvScore));
    }

    @Test
    public void recentMatchesGoInDateOrderAndWholeOversDropTheirFraction() throws Exception {
        // Child "a" comes first by key but is later by date_time; "Earlier" being row 0 shows the
        // sort follows the date.
        serveTreeWith("RecentMatch", "{"
                + "\"a\":{\"title\":\"Later\",\"date_time\":\"2021-05-02T15:30\",\"team_1\":{\"team_name\":\"A\",\"team1_overs\":12.3},\"team_2\":{\"team_name\":\"B\",\"team2_overs\":12.0}},"
                + "\"b\":{\"title\":\"Earlier\",\"date_time\":\"2021-04-30T19:30\",\"team_1\":{\"team_name\":\"C\",\"team1_overs\":20.0},\"team_2\":{\"team_name\":\"D\",\"team2_overs\":19.1}}}");
        View[] rows = rows(fromMenu(R.id.action_recent, iplRecentMatchMain.class).findViewById(R.id.lvData));
        assertEquals("Earlier", text(rows[0], R.id.tvTitle));
        assertEquals("Later", text(rows[1], R.id.tvTitle));
        // tvovers2 is team_2's 12.0, shown as "12", while team_1's 12.3 keeps its fraction.
        assertEquals("12.3", text(rows[1], R.id.tvovers1));
        assertEquals("12", text(rows[1], R.id.tvovers2));
    }

    @Test
    public void aChildWhoseDateIsNotYearMonthDayIsLeftOut() throws Exception {
        // u2 is written day/month/year, so only u1 and u3 are listed and Match 6 becomes row 1.
        serveTreeWith("UpcommingMatch", "{"
                + "\"u1\":{\"date\":\"2021-04-12\",\"match\":\"Match 4\"},"
                + "\"u2\":{\"date\":\"13/04/2021\",\"match\":\"Match 5\"},"
                + "\"u3\":{\"date\":\"2021-04-14\",\"match\":\"Match 6\"}}");
        View[] rows = rows(fromMenu(R.id.action_upcoming, iplUpcomingMatchMain.class).findViewById(R.id.lvData));
        assertEquals(2, rows.length);
        assertEquals("Match 6", text(rows[1], R.id.tvTitle));
    }

    @Test
    public void playersKeyedTenAndUpComeAfterTheFirstNine() throws Exception {
        JSONObject tree = tree();
        JSONObject tenth = new JSONObject().put("name", "Tenth Man").put("run", 1);
        // As text, "10" would sort between "1" and "2"; expecting it after the others shows
        // players are ordered by the key's number.
        tree.getJSONObject("scoreboard").getJSONObject("team_1").getJSONObject("batting").put("10", tenth);
        // The same entry goes into match 201's teamDetail, because the recent detail screen reads
        // that node and not the live scoreboard.
        tree.getJSONObject("teamDetail").getJSONObject("201").getJSONObject("team_1").getJSONObject("batting").put("10", tenth);
        standIns.serve("firebase.json", tree.toString());
        View teamA = page(live(), 0, iplTeamAFragment.class).getView();
        StandIns.waitFor(() -> ((ViewGroup) teamA.findViewById(R.id.llTeamBowl)).getChildCount() > 0);
        assertEquals("Arjun Rao,Dev Iyer,Ravi Nair,Tenth Man", texts(teamA, R.id.llTeamBat, R.id.tvPlayername));
        View innings = fragment(openRecentDetail(0), iplFragment1.class).getView();
        StandIns.waitFor(() -> ((ViewGroup) innings.findViewById(R.id.llCommentary)).getChildCount() > 0);
        assertEquals("Vikram Sen,Nikhil Bose,Tenth Man", texts(innings, R.id.llTeamBat, R.id.tvPlayername));
    }

    private static long volleyThreads() {
        // Each started Volley RequestQueue runs its own NetworkDispatcher threads, so a rising
        // count means a new queue was made.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void reloadsReuseTheirRequestQueueAndClosedSessionsReleaseIt() {
        iplMainActivity live = live();
        iplRecentMatchDetail detail = openRecentDetail(1);
        shadowOf(detail).clickMenuItem(R.id.action_ballbyball);
        iplRecentmatchballbyactivity balls = follow(detail, iplRecentmatchballbyactivity.class);
        // Each row gives a screen, a pager position and the fragment class of one reloadable list.
        Object[][] pages = {{live, 2, iplTeamAinning1fragment.class}, {live, 3, iplTeamfragmentb.class},
                {balls, 0, iplRecentmatchfragment1.class}, {balls, 1, iplRecentballinn2fr.class}};
        for (Object[] p : pages) {
            @SuppressWarnings("unchecked")
            Fragment f = page((FragmentActivity) p[0], (Integer) p[1], (Class<Fragment>) p[2]);
            // The first load is waited for, so that fragment's queue already exists when the
            // baseline is counted.
            listRows(f);
            long threads = volleyThreads();
            for (int i = 0; i < 3; i++) {
                ((SwipeRefreshLayout.OnRefreshListener) f).onRefresh();
            }
            // Runs the work the refreshes posted to the main thread before counting again.
            shadowOf(Looper.getMainLooper()).idle();
            // The message names the fragment class whose count rose.
            assertTrue(p[2].toString(), volleyThreads() <= threads);
        }

        long threads = volleyThreads();
        shadowOf(live).clickMenuItem(R.id.action_session);
        Intent intent = shadowOf(live).getNextStartedActivity();
        ActivityController<iplSessionActivity> sessions = Robolectric.buildActivity(iplSessionActivity.class, intent).setup();
        rows(sessions.get().findViewById(R.id.lvteam1));
        // Destroying the sessions screen must stop its queue; the count has to fall back to at
        // most the baseline taken before it opened.
        sessions.pause().stop().destroy();
        StandIns.waitFor(() -> volleyThreads() <= threads);
    }

    @Test
    public void aScreenClosedBeforeItsDataArrivesDrawsNothing() throws Exception {
        // create() alone starts the reads without showing the screens; destroying them at once
        // makes the answers land on closed screens.
        ActivityController<iplCurrentMatchDetail> players = Robolectric.buildActivity(iplCurrentMatchDetail.class).create();
        ActivityController<iplUpcomingMatchMain> upcoming = Robolectric.buildActivity(iplUpcomingMatchMain.class).create();
        players.destroy();
        upcoming.destroy();
        // The same screens opened again fill up, so the closed ones' reads have come back by then.
        rows(Robolectric.buildActivity(iplUpcomingMatchMain.class).setup().get().findViewById(R.id.lvData));
        ViewGroup team1 = Robolectric.buildActivity(iplCurrentMatchDetail.class).setup().get().findViewById(R.id.llTeam1Player);
        StandIns.waitFor(() -> team1.getChildCount() > 0);
        // Gives late answers time to be posted, then idle delivers them before the closed screens
        // are checked for staying empty.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) players.get().findViewById(R.id.llTeam1Player)).getChildCount());
        assertNull(((ListView) upcoming.get().findViewById(R.id.lvData)).getAdapter());
    }

    @Test
    public void aFailedDownloadShowsComingSoonAndCachesNothing() throws Exception {
        // Without this file the match-list download fails.
        standIns.remove("matchdata.example/res/matchlist.txt");
        iplScheduleActivity list = fromMenu(R.id.action_matchlist, iplScheduleActivity.class);
        StandIns.waitFor(() -> list.findViewById(R.id.commingsoon).getVisibility() == View.VISIBLE);
        // The empty default proves nothing was written under the MatchList preference.
        assertEquals("", iplPrefsUtils.getString(context, "MatchList", ""));
    }

    @Test
    public void aSecondOpenReadsTheCachedCopy() throws Exception {
        // The first open downloads the list and caches it under MatchList.
        rows(fromMenu(R.id.action_matchlist, iplScheduleActivity.class).findViewById(R.id.listvideo));
        assertTrue(iplPrefsUtils.getString(context, "MatchList", "").contains("Chennai Vs Mumbai"));
        // The served list is now empty; three rows on the second open prove the cached copy was
        // read instead.
        standIns.serve("matchdata.example/res/matchlist.txt", "[]");
        View[] rows = rows(fromMenu(R.id.action_matchlist, iplScheduleActivity.class).findViewById(R.id.listvideo));
        assertEquals(3, rows.length);
    }
}
