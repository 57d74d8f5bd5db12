/*
 * Launches MainActivity, clicks the dashboard avatar and checks that GenericActivity is started
 * for the USER type. Under MainActivity the premium item is gone and the notifications item
 * visible. A fresh DashboardListFragment is then added into the started GenericActivity, where the
 * notifications item must be gone. So the item's visibility depends on the hosting activity.
 */
package com.nornetia.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.nornetia.R;
import com.nornetia.ui.generic.GenericActivity;
import com.nornetia.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardListFragmentTest {

    @Test
    public void avatarOpensTheUserScreenAndItemsFollowTheHost() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The dashboard views can be found from the activity because page 0's view is already in
        // the pager.
        activity.findViewById(R.id.dashboard_avatar).performClick();
        // Robolectric records started intents instead of launching them; this takes the recorded
        // one off its queue.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GenericActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(GenericActivity.GenericType.USER, started.getSerializableExtra(GenericActivity.EXTRA_TYPE));
        // Premium stays hidden in this build, whose DashboardServices gets the premium URL from
        // build config.
        assertEquals(View.GONE, activity.findViewById(R.id.dashboard_premium).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dashboard_notifications).getVisibility());

        // Launches a real GenericActivity from the recorded intent, so the fragment can be hosted
        // outside MainActivity.
        GenericActivity other = Robolectric.buildActivity(GenericActivity.class, started).setup().get();
        DashboardListFragment fragment = DashboardListFragment.newInstance();
        // commitNow runs the transaction at once, so getView() is ready on the next line.
        other.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.dashboard_notifications).getVisibility());
    }
}
