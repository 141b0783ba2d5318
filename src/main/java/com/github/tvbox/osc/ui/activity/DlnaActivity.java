/*
 * Shows the DLNA screen by adding a DlnaFragment as the content of the Activity.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.github.tvbox.osc.ui.fragment.DlnaFragment;

/** The launcher Activity: shows the DLNA device screen. */
public class DlnaActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the Activity is restored, its saved state already holds the fragment, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DlnaFragment()).commit();
        }
    }
}
