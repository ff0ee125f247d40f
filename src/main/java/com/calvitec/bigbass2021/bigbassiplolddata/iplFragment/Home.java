/*
 * Builds the home menu screen as a fragment of eight animated tiles, with a banner ad and a native
 * ad placed above or around them. onCreateView inflates the layout, adds the banner view from the
 * shared InterAd instance into rlBanner, asks the shared AdFb instance to fill main_banner, starts
 * each tile's entry animation, routes every tile's clicks to this fragment and reads a stored
 * counter. onClick picks the tile by view id and hands InterAd.showAd a callback that opens the
 * matching activity with a slide transition, so navigation happens only when that callback runs.
 * onResume restores the action bar title whenever the fragment comes back to the foreground.
 */
package com.calvitec.bigbass2021.bigbassiplolddata.iplFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.bigbassiplRest.AdFb;
import com.calvitec.bigbass2021.bigbassiplRest.InterAd;
import com.calvitec.bigbass2021.bigbassiplRest.MyCallback;
import com.calvitec.bigbass2021.bigbassiplolddata.iplPointListActivity;
import com.calvitec.bigbass2021.bigbassiplolddata.iplScheduleList;
import com.calvitec.bigbass2021.iplMainActivity;
import com.facebook.ads.NativeAdLayout;

public class Home extends Fragment implements View.OnClickListener {
    /**
     * Inflated layout for this fragment; onCreateView looks up every child view on it and then
     * returns it.
     */
    View rootView;

    private ImageView live_scrore;
    private LinearLayout btn_team, btn_scheduale, btn_livescore;
    private LinearLayout btn_winner, btn_point, btn_venue, btn_play, btn_record;



    /**
     * Read from the "home_item_count" preferences under "item_countKEY" each time the view is
     * created; it is 0 when that key has never been written.
     */
    private int home_item_count = 0;
    Fragment selectedFragment = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.iplfragment_home, container, false);


        RelativeLayout relativeLayout = rootView.findViewById(R.id.rlBanner);
        // The layout must contain rlBanner, or findViewById returns null and addView throws a
        // NullPointerException.
        relativeLayout.addView(InterAd.getInstance().showBanner(getContext()));


        NativeAdLayout nativeAdLayout = rootView.findViewById(R.id.main_banner);
        // The native ad is given the host activity and the NativeAdLayout to fill.
        AdFb.getInstance().showNative(getActivity(), nativeAdLayout);



        btn_scheduale = rootView.findViewById(R.id.btn_scheduale);
        btn_team = rootView.findViewById(R.id.btn_team);
        btn_livescore = rootView.findViewById(R.id.btn_livescore);
        btn_winner = rootView.findViewById(R.id.btn_winner);
        btn_point = rootView.findViewById(R.id.btn_point);
        btn_venue = rootView.findViewById(R.id.btn_venue);
        btn_play = rootView.findViewById(R.id.btn_play);
        btn_record = rootView.findViewById(R.id.btn_record);

        // Each call loads a separate Animation, so tiles do not share timing state: the top three
        // drop down, winner and point come in from opposite sides, and the bottom three rise up.
        btn_scheduale.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.uptodown));
        btn_team.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.uptodown));
        btn_livescore.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.uptodown));
        btn_winner.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anime_left_to_right));
        btn_point.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anime_right_to_left));
        btn_venue.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.downtoup));
        btn_play.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.downtoup));
        btn_record.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.downtoup));

        SharedPreferences preferences = getActivity().getSharedPreferences("TapTG", Context.MODE_PRIVATE);

        // All eight tiles share this fragment as their listener, and onClick tells them apart by
        // view id.
        btn_scheduale.setOnClickListener(this);
        btn_team.setOnClickListener(this);
        btn_livescore.setOnClickListener(this);
        btn_winner.setOnClickListener(this);
        btn_point.setOnClickListener(this);
        btn_venue.setOnClickListener(this);
        btn_play.setOnClickListener(this);
        btn_record.setOnClickListener(this);

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("home_item_count", Context.MODE_PRIVATE);
        home_item_count = sharedPreferences.getInt("item_countKEY", 0);
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be an AppCompatActivity; any other host throws a
        // ClassCastException here.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        // getSupportActionBar returns null when the host's theme has no action bar, in which case
        // the title is left unchanged.
        if (actionBar != null) {
            actionBar.setTitle("Home");
        }
    }

    @Override
    public void onClick(View v) {
        // A view whose id matches none of the eight branches is ignored; every matching branch
        // opens its screen only from inside the callback given to showAd, not directly on the tap.
        if (v.getId() == R.id.btn_scheduale) {
            InterAd.getInstance().showAd(getActivity(), new MyCallback() {
                @Override
                public void callbackCall() {
                    // This runs later than the tap, so once the fragment has left its activity it
                    // opens nothing.
                    if (!isAdded()) return;
                    // While the fragment is added, getContext() and getActivity() return the same
                    // host, so this intent is equivalent to those built with getActivity() in the
                    // other branches.
                    Intent intent = new Intent(getContext(), iplScheduleList.class);
                    startActivity(intent);
                    // Called after startActivity so that it applies to this transition: the new
                    // screen slides in from the right while the home screen slides out to the
                    // left.
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
            });


        } else if (v.getId() == R.id.btn_team) {
            InterAd.getInstance().showAd(getActivity(), new MyCallback() {
                @Override
                public void callbackCall() {
                    if (!isAdded()) return;
                    // Team is the activity in this package that lists the teams; the same isAdded
                    // guard as in the first branch prevents a detached fragment from starting it.
                    Intent intent = new Intent(getActivity(), Team.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
            });


        } else if (v.getId() == R.id.btn_livescore) {
            InterAd.getInstance().showAd(getActivity(), new MyCallback() {
                @Override
                public void callbackCall() {
                    if (!isAdded()) return;
                    // The live score tile opens iplMainActivity.
                    Intent intent = new Intent(getActivity(), iplMainActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
            });

        } else if (v.getId() == R.id.btn_winner) {
            InterAd.getInstance().showAd(getActivity(), new MyCallback() {
                @Override
                public void callbackCall() {
                    if (!isAdded()) return;
                    Intent intent = new Intent(getActivity(), WinnerList.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });


        } else if (v.getId() == R.id.btn_point) {
            InterAd.getInstance().showAd(getActivity(), new MyCallback() {
                @Override
                public void callbackCall() {
                    if (!isAdded()) return;
                    Intent intent = new Intent(getActivity(), iplPointListActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });


        } else if (v.getId() == R.id.btn_venue) {
            InterAd.getInstance().showAd(getActivity(), new MyCallback() {
                @Override
                public void callbackCall() {
                    if (!isAdded()) return;
                    Intent intent = new Intent(getActivity(), Venues.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });


        } else if (v.getId() == R.id.btn_play) {
            InterAd.getInstance().showAd(getActivity(), new MyCallback() {
                @Override
                public void callbackCall() {
                    if (!isAdded()) return;
                    Intent intent = new Intent(getActivity(), Play_Crickert.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });

        } else if (v.getId() == R.id.btn_record) {
            InterAd.getInstance().showAd(getActivity(), new MyCallback() {
                @Override
                public void callbackCall() {
                    if (!isAdded()) return;
                    Intent intent = new Intent(getActivity(), Records.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });

        }
    }

    private void CheckData() {
    }


    private void LoadAd() {
    }


}
