/*
 * Shows a full-screen splash layout with no title or status bar. After 2500 ms it opens
 * iplMainActivity and finishes itself, so pressing back from the main screen does not return here.
 */
package com.calvitec.bigbass2021.bigbassiplolddata;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.iplMainActivity;

public class iplSplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //to get rid of status bar and title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.iplactivity_splash_screen);
        //handler is used to add time delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(iplSplashScreen.this, iplMainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 2500);

    }
}
