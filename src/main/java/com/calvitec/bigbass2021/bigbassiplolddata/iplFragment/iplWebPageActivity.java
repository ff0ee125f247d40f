package com.calvitec.bigbass2021.bigbassiplolddata.iplFragment;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.bigbassiplRest.InterAd;

/**
 * Shared screen for WinnerList, Venues, Records and Play_Crickert: a title, the up arrow, a banner
 * and one bundled asset page in a WebView.
 */
public abstract class iplWebPageActivity extends AppCompatActivity {
    private final String title;
    private final String page;

    /**
     * Subclasses call this from a public no-argument constructor, because the system creates
     * activities by reflection with no arguments.
     */
    protected iplWebPageActivity(String title, String page) {
        this.title = title;
        this.page = page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iplactivity_webpage);
        ((RelativeLayout) findViewById(R.id.rlBanner)).addView(InterAd.getInstance().showBanner(this));
        setTitle(title);
        // Relies on the theme providing an action bar; without one, getSupportActionBar returns
        // null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        WebView webView = findViewById(R.id.webViewID);
        webView.loadUrl("file:///android_asset/" + page);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        super.finish();
    }
}
