/*
 * Shows a full-screen splash, fetches ad settings and then opens the main screen. onCreate first
 * checks a stored "SHOW" flag. When the flag is set, it waits two seconds and calls next.
 * Otherwise it shows an alert if there is no connection, or calls getId, which stores the fetched
 * values through SharedPref and sets "SHOW" to true. Any failure in getId sets "SHOW" to false and
 * still calls next. next waits 1.5 seconds, shows an ad and, from the ad callback, starts
 * iplMainActivity and finishes the splash.
 */
package com.calvitec.bigbass2021;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.calvitec.bigbass2021.bigbassiplRest.AdFb;
import com.calvitec.bigbass2021.bigbassiplRest.ApiClient1;
import com.calvitec.bigbass2021.bigbassiplRest.ApiInterface1;
import com.calvitec.bigbass2021.bigbassiplRest.InterAd;
import com.calvitec.bigbass2021.bigbassiplRest.MyCallback;
import com.calvitec.bigbass2021.bigbassiplRest.SharedPref;
import com.calvitec.bigbass2021.bigbassiplolddata.iplMainActivity;
import com.calvitec.bigbass2021.bigbassiplolddata.iplNoAppversionData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class iplSplashActivity extends Activity {
    private static int SPLASH_TIME_OUT = 3000;
    public static List<iplNoAppversionData> noapp = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.iplactivity_splash_screen);
        // When "SHOW" is true, an earlier run has already stored the settings, so the fetch is
        // skipped.
        boolean show = SharedPref.getBoolean(iplSplashActivity.this, "SHOW", false);
        if (show) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    next();
                }
            }, 2000);


        } else {

            // Without a connection only the alert is shown; neither getId nor next runs on this
            // path, so the splash stays up.
            if (!AdFb.getInstance().isInternetOn(iplSplashActivity.this)) {
                AdFb.alert(iplSplashActivity.this);
            } else {
                getId();
            }

        }

    }

    public void getId() {
        ApiInterface1 api = ApiClient1.getClient().create(ApiInterface1.class);
        // Uses the raw Callback type, so response.body() comes back as a plain Object and is
        // handled generically below.
        api.getId().enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                // Only code 200 is parsed. Any other code, including other 2xx codes, is handled
                // as a failed fetch.
                if (code != 200) {
                    // Passes a null throwable; onFailure does not read it.
                    onFailure(call, null);
                } else {
                    try {
                        // The body object is serialized back to JSON text with Gson and then
                        // re-parsed as a JSONObject, so the keys below are read from that text.
                        String json = new Gson().toJson(response.body());
                        JSONObject object = new JSONObject(json);
                        // getInt and getString throw on a missing or mistyped key. Because every
                        // read comes before the first SharedPref write, such a failure reaches the
                        // catch before anything is stored.
                        int status = object.getInt("status");
                        int click = object.getInt("click");
                        String fb_banner = object.getString("fb_banner");
                        String fb_inter = object.getString("fb_inter");
                        String fb_native = object.getString("fb_native");
                        String ad_banner = object.getString("ad_banner");
                        String ad_inter = object.getString("ad_inter");
                        String ad_native = object.getString("ad_native");
                        // Writes start only after every read has succeeded.
                        SharedPref.setBoolean(iplSplashActivity.this, "SHOW", true);
                        SharedPref.setInteger(iplSplashActivity.this, "STATUS", status);
                        SharedPref.setInteger(iplSplashActivity.this, "CLICK", click);
                        SharedPref.setString(iplSplashActivity.this, "FB_BANNER", fb_banner);
                        SharedPref.setString(iplSplashActivity.this, "FB_INTER", fb_inter);
                        SharedPref.setString(iplSplashActivity.this, "FB_NATIVE", fb_native);
                        SharedPref.setString(iplSplashActivity.this, "AD_BANNER", ad_banner);
                        SharedPref.setString(iplSplashActivity.this, "AD_INTER", ad_inter);
                        SharedPref.setString(iplSplashActivity.this, "AD_NATIVE", ad_native);
                        next();
                    } catch (Exception e) {
                        // The flag is cleared so the next launch fetches the settings again.
                        SharedPref.setBoolean(iplSplashActivity.this, "SHOW", false);
                        next();
                    }
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                SharedPref.setBoolean(iplSplashActivity.this, "SHOW", false);
                next();

            }
        });
    }

    public void next() {
        // Every path, success or failure, reaches the main screen through this delay and the ad
        // callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                InterAd.getInstance().showAd(iplSplashActivity.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        // Started only from the ad callback, so the main screen opens once the ad
                        // step reports back; finish removes the splash from the back stack.
                        Intent intent = new Intent(iplSplashActivity.this, iplMainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });

            }
        }, 1500);

    }


}
