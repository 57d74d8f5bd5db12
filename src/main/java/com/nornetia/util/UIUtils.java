/*
 * Starts an activity with a fade between screens, and finds a pager page that the fragment manager
 * already holds.
 */
package com.nornetia.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.nornetia.ui.base.BaseFragment;

public final class UIUtils {

    private UIUtils() {
    }

    public static void startActivityFade(final Activity activity, final Intent intent) {
        // Uses the platform's own fade_in for the new screen and fade_out for the old one.
        activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
    }

    /**
     * The page a FragmentPagerAdapter already added at this position, found under the adapter's
     * own tag, or null.
     */
    public static BaseFragment getFragmentFromViewPager(final FragmentManager fragmentManager, final ViewPager viewPager, final int position) {
        // This is the tag FragmentPagerAdapter gives each page it adds, so the pager needs a view
        // id. The result is null before the adapter has created that position, or if that page is
        // not a BaseFragment.
        Fragment fragment = fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }
}
