/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView, and sets the action
 * bar title to "Privacy and Policy" each time the fragment resumes.
 */
package com.calvitec.bigbass2021.bigbassiplolddata.iplFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calvitec.bigbass2021.R;

public class Privacy_Policy extends Fragment {
    private WebView webView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.bigbassiplfragment_privacy__policy, container, false);
        webView = view.findViewById(R.id.webViewID);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if(actionBar!=null)
        {
            actionBar.setTitle("Privacy and Policy");
        }
    }
}
