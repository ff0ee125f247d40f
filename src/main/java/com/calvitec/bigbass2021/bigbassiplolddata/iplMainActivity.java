/*
 * Shows a navigation drawer over a fragment container and starts on the Home fragment when there
 * is no saved state. Each drawer choice goes through an interstitial ad callback before it swaps
 * the fragment or starts another screen. On create, if mobile or Wi-Fi is connected, it fetches
 * version records with Retrofit and shows an update dialog for each record whose name is not
 * "1.0". The back key closes the drawer first. On Home it goes through the ad to the exit screen,
 * and anywhere else it uses the default back behaviour.
 */
package com.calvitec.bigbass2021.bigbassiplolddata;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.bigbassiplRest.InterAd;
import com.calvitec.bigbass2021.bigbassiplRest.MyCallback;
import com.calvitec.bigbass2021.bigbassiplolddata.iplExtra_code.Social_code;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.Home;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.Play_Crickert;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.Privacy_Policy;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.Records;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.Team;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.Venues;
import com.calvitec.bigbass2021.bigbassiplolddata.iplFragment.WinnerList;
import com.calvitec.bigbass2021.iplExitActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to its own drawer menu and fragment back stack. onCreate registers both listeners, so
 * neither fires before that.
 */
public class iplMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, FragmentManager.OnBackStackChangedListener {
    private UnifiedNativeAd nativeAd;
    ActionBarDrawerToggle actionBarDrawerToggle;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    private DatabaseReference mDatabase;
    private LinearLayout Banner_layout;

    private String stringFeedback;
    private FirebaseAuth mAuth;

    /**
     * Returns whatever fragment the container holds at the moment, or null if none has been added
     * yet. onBackPressed uses it to tell Home apart from every other screen.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * AD_COUNT mirrors "count_key" in the "team_item_count" preferences. onCreate loads it, and
     * checkSquad reloads and rewrites it.
     */
    private int AD_COUNT = 0, AD_COUNT2 = 0;

    Dialog dialog;
    boolean connected = false;
    /**
     * These static lists are shared by every instance of this activity. versionCheck replaces
     * datum with the latest response list.
     */
    public static List<iplNoAppversionData> noapp = new ArrayList<>();
    public static List<iplversionData> datum = new ArrayList<>();
    FrameLayout frameLayout;
    GridLayout gridLayout;
    ImageView image_no;
    Social_code social_code;
    boolean firstStart;

    Fragment fragment = null;
    /**
     * Captured when the activity object is constructed. onCreate adds this activity to it as a
     * back-stack listener, and onBackStackChanged reads the container through it.
     */
    FragmentManager fragmentManager = getSupportFragmentManager();
    private FrameLayout fragmentContainer;
    private Fragment selectedFragment = null;
    Fragment selected_frag = null;

    private long backPressedTime;
    private Toast backToast;

    /**
     * Set to true by countTimer and back to false only when that timer finishes, 120 seconds
     * later.
     */
    public boolean mTimerRunning = false;
    CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bigbassiplactivity_main_old);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The version check runs only when TYPE_MOBILE or TYPE_WIFI is CONNECTED; a device may
        // lack either type. The try covers only building and enqueuing the call, because the
        // response arrives later on the callback, outside this block.
        if (((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED))) {
            try {
                versionCheck();
            } catch (Exception e) {
            }
        }
        // The views are looked up after the version request is enqueued. The request's answer
        // always arrives later on the callback, so it never runs before this setup.
        image_no = findViewById(R.id.image_no);
        drawerLayout = findViewById(R.id.drwerID);
        fragmentContainer = findViewById(R.id.fragment_container);
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.nav_open, R.string.nav_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Brings the drawer indicator in line with whether the drawer is open now, which matters
        // after recreation.
        actionBarDrawerToggle.syncState();
        // Throws if the theme provides no action bar, because the drawer toggle relies on the home
        // button.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        navigationView = findViewById(R.id.navigationID);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);
        SharedPreferences checks = getSharedPreferences("team_item_count", Context.MODE_PRIVATE);
        AD_COUNT = checks.getInt("count_key", 0);
        social_code = new Social_code(this);
        // Sets connected from the current network state. Nothing else in this class reads it.
        checkInternetConnection();
        fragmentManager.addOnBackStackChangedListener(this);

        // A recreated activity gets its fragment back from the fragment manager. Adding Home again
        // would replace the restored screen, so this only happens on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new Home()).commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Counts 120000 ms in 1000 ms ticks, which is two minutes. onTick does nothing, so only the
     * end matters. A second call starts another timer and keeps only the newest one in
     * countDownTimer.
     */
    public void countTimer() {
        mTimerRunning = true;
        Toast.makeText(this, "Time started", Toast.LENGTH_LONG).show();
        countDownTimer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                mTimerRunning = false;
            }
        }.start();
    }

    //checking internet
    private void checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service the method returns at once, and connected keeps its
        // previous value (false by default).
        if (null == cm)
            return;
        if ((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED)) {
            connected = true;
        } else
            connected = false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Lets the toggle handle the home button so it opens or closes the drawer. It must run
        // before the menu ids are checked.
        if (actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // The rating item still falls through to super, so the method returns the framework's
        // default result.
        if (item.getItemId() == R.id.action_rating) {
            social_code.Rating_method();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem menuItem) {
        // The switch runs only inside callbackCall, so any navigation happens after InterAd calls
        // back. Closing the drawer and returning true happen right away, before the ad finishes.
        InterAd.getInstance().showAd(iplMainActivity.this, new MyCallback() {
            @Override
            public void callbackCall() {
                switch (menuItem.getItemId()) {
                    case R.id.homeId:
                        selected_frag = new Home();

                        // Pushed onto the back stack. However, onBackPressed sends any Home
                        // fragment to the exit flow, so the back key does not pop this entry.
                        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit).replace(R.id.fragment_container, selected_frag).addToBackStack(null).commit();
                        break;

                    case R.id.LivescoreId:
                        // Opens the class of the same simple name in the parent package, not this
                        // activity.
                        startActivity(new Intent(iplMainActivity.this, com.calvitec.bigbass2021.iplMainActivity.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;

                    case R.id.play_crickert:
                        startActivity(new Intent(iplMainActivity.this, Play_Crickert.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;

                    case R.id.playerlistId:
                        startActivity(new Intent(iplMainActivity.this, Team.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;

                    case R.id.record_corner:
                        startActivity(new Intent(iplMainActivity.this, Records.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;
                    case R.id.scheduleId:
                        startActivity(new Intent(iplMainActivity.this, iplScheduleList.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;

                    case R.id.point_tableId:
                        startActivity(new Intent(iplMainActivity.this, iplPointListActivity.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;

                    case R.id.winnerID:
                        startActivity(new Intent(iplMainActivity.this, WinnerList.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;

                    case R.id.privacyId:
                        // Added to the back stack, so back from the policy page pops to the
                        // fragment that was shown before it.
                        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit).replace(R.id.fragment_container, new Privacy_Policy()).addToBackStack(null).commit();
                        break;

                    case R.id.shareId:
                        social_code.Share_method();
                        break;


                    case R.id.ratingId:
                        social_code.Rating_method();
                        break;

                    case R.id.playquizId:
                        startActivity(new Intent(iplMainActivity.this, Venues.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;
                }
            }
        });

        // Closes the drawer right away for every item, including the share and rating actions.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Order matters: an open drawer takes the first press. Only then is the fragment checked, so a
     * press from Home with the drawer open just closes the drawer.
     */
    @Override
    public void onBackPressed() {
        Fragment currentFragment = getCurrentFragment();
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else {

            // From Home, the exit screen starts after the ad callback, and this activity is not
            // finished here. Any other fragment falls to super, which pops the back stack or
            // closes the activity.
            if (currentFragment instanceof Home) {
                InterAd.getInstance().showAd(this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(iplMainActivity.this, iplExitActivity.class);
                        startActivity(intent);
                    }
                });
            } else {
                super.onBackPressed();
            }


        }
    }

    /**
     * Advances the stored counter and then goes back. Each branch writes AD_COUNT + 1, but the
     * branch for 3 or more first resets AD_COUNT to 0. So a stored 0 becomes 1, 1 becomes 2, 2
     * becomes 3, and 3 wraps to 1. super.onBackPressed skips this class's own drawer and Home
     * handling.
     */
    private void checkSquad() {
        SharedPreferences checks = getSharedPreferences("team_item_count", Context.MODE_PRIVATE);
        int countChecks = checks.getInt("count_key", 0);
        AD_COUNT = countChecks;
        if (AD_COUNT >= 3) {
            AD_COUNT = 0;
            SharedPreferences.Editor editors = getSharedPreferences("team_item_count", Context.MODE_PRIVATE).edit();
            editors.putInt("count_key", AD_COUNT + 1);
            editors.apply();

            super.onBackPressed();

        } else {
            SharedPreferences.Editor editors = getSharedPreferences("team_item_count", Context.MODE_PRIVATE).edit();
            editors.putInt("count_key", AD_COUNT + 1);
            editors.apply();

            super.onBackPressed();

        }
    }

    @Override
    public void onBackStackChanged() {

        // Calls onResume by hand on whichever fragment the container holds after each push or pop,
        // so that fragment reruns its resume work.
        fragmentManager.findFragmentById(R.id.fragment_container).onResume();
    }


    /**
     * Builds the service from iplApiClient.getVersion() and enqueues the call asynchronously.
     * Retrofit on Android delivers the callbacks on the main thread, so dialogs can be created in
     * them. A network failure reaches onFailure and shows nothing.
     */
    private void versionCheck() {


        iplApiInterface apiInterface = iplApiClient.getVersion().create(iplApiInterface.class);

        /**
         * Making Api call
         */
        Call<iplversionModel> call = apiInterface.getData();
        call.enqueue(new Callback<iplversionModel>() {

            @Override
            public void onResponse(Call<iplversionModel> call, Response<iplversionModel> response) {
                // An error status or an empty answer has no body and shows nothing.
                if (response.body() == null) return;
                // Replaces the shared static list before the lifecycle check, so datum is updated
                // even when no dialog is shown.
                datum = response.body().getData();
                // A screen that was closed before the answer came shows no dialog.
                if (isFinishing() || isDestroyed()) return;
                // One dialog is shown for each qualifying record. For example, two records named
                // "1.1" and "1.2" give two dialogs stacked on top of each other.
                for (int i = 0; i < datum.size(); i++) {
                    String versionName = datum.get(i).getVersionName();
                    String versionSize = datum.get(i).getVersionSize();
                    String versionDes = datum.get(i).getVersionDes();

                    // Writing the comparison this way round tolerates a null name. A null
                    // versionName is not "1.0", so it still shows a dialog.
                    if (!"1.0".equals(versionName)) {
                        final Dialog dialog = new Dialog(iplMainActivity.this, R.style.DialogTheme);
                        dialog.setContentView(R.layout.iplupdate_dialog);
                        dialog.show();
                        ((TextView) dialog.findViewById(R.id.downloadsize)).setText(versionSize + " MB");
                        ((TextView) dialog.findViewById(R.id.updatetitle)).setText("Update " + getString(R.string.app_name) + "?");
                        ((TextView) dialog.findViewById(R.id.versioncode)).setText(versionName);
                        ((TextView) dialog.findViewById(R.id.updatemore)).setText("-" + versionDes);

                        dialog.findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // Tries the store app's market scheme first. If no app handles it,
                                // ActivityNotFoundException triggers the web listing for the same
                                // package instead.
                                Uri uri = Uri.parse("market://details?id=" + iplMainActivity.this.getPackageName());
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                // NO_HISTORY keeps the store page out of the history once the user
                                // leaves it. MULTIPLE_TASK with NEW_DOCUMENT opens it as its own
                                // task.
                                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                try {
                                    startActivity(goToMarket);
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("http://play.google.com/store/apps/details?id=" + iplMainActivity.this.getPackageName())));
                                }

                                // Reached after either start attempt returns, so the dialog closes
                                // once the store is opened.
                                dialog.dismiss();

                            }
                        });

                        // Declining only closes this dialog. Other dialogs from the same response
                        // stay open.
                        dialog.findViewById(R.id.nothanks).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });


                    }

                }
            }

            // Failures are dropped, so no connection or a bad response leaves the screen without
            // an update prompt.
            @Override
            public void onFailure(Call<iplversionModel> call, Throwable t) {
            }

        });
    }
}
