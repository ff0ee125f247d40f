/*
 * Hosts two tabs of ball-by-ball data for one match. onCreate reads the match id from the "key"
 * extra, sets up the action bar and calls initWidget. initWidget pairs a TabLayout with a
 * ViewPager whose adapter makes a first-inning fragment for page 0 and a second-inning fragment
 * for page 1, each given the id under "team1". Tab taps move the pager and page swipes move the
 * selected tab, so the two stay in step.
 */
package com.calvitec.bigbass2021;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class iplRecentmatchballbyactivity extends AppCompatActivity {



    LinearLayout layoutTop;
    String matchid;
    public static  String never = "MyPref";
    /**
     * Read from the "MyPref" preferences in onCreate and defaults to false.
     */
    Boolean ispurchase = false;


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    public void setActionBar(String text) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        actionBar.setTitle(text);
        actionBar.show();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iplactivity_recentmatchballbyactivity);
        SharedPreferences preferences =getSharedPreferences(never, 0);
        ispurchase = preferences.getBoolean("ispurchase", false);
        setActionBar("Ball By Ball");
        // Must be set before any page is built, because getItem reads this field each time it
        // creates a fragment.
        matchid = getIntent().getExtras().getString("key");

        initWidget();

    }


    public void initWidget() {
        final TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Inning 1"));
        tabLayout.addTab(tabLayout.newTab().setText("Inning 2"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        // The page count comes from the two tabs added just above, so getItem is asked only for
        // positions 0 and 1.
        final PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // This listener moves the selected tab when the user swipes between pages; the tab
        // listener below does the reverse.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Declared as an inner, non-static class, so getItem can read the activity's current matchid.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;
        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }
        @Override
        public Fragment getItem(int position) {
            // Position 0 maps to the "Inning 1" tab and position 1 to "Inning 2"; this order must
            // match the tabs added in initWidget.
            switch (position) {
                case 0:
                    iplRecentmatchfragment1 recentmatchfragment = new iplRecentmatchfragment1();
                    Bundle args = new Bundle();
                    args.putString("team1", matchid);
                    recentmatchfragment.setArguments(args);
                    return recentmatchfragment;
                case 1:
                    iplRecentballinn2fr recentballinn2fr = new iplRecentballinn2fr();
                    Bundle args1 = new Bundle();
                    args1.putString("team1", matchid);
                    recentballinn2fr.setArguments(args1);
                    return recentballinn2fr;
                default:
                    // Not reached while the count stays at two.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }



    }

}
