/*
 * Runs MainActivity under Robolectric. It checks the four pages and their arguments, and that
 * after a recreate the restored fragments are the adapter's pages. It checks that each tab click
 * moves the pager and marks its tab, and that the badge text follows the count.
 */
package com.nornetia.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.nornetia.MainServices;
import com.nornetia.R;
import com.nornetia.ui.dashboard.DashboardListFragment;
import com.nornetia.ui.diary.DiaryFragment;
import com.nornetia.ui.more.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reaches the adapter through the pager view, since MainActivity keeps it in a local.
     */
    private static MainActivity.BottomBarAdapter adapterOf(final MainActivity activity) {
        return (MainActivity.BottomBarAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
    }

    @Test
    public void startsWithFourPagesAndReusesThemAfterRecreate() {
        // setup() takes the activity through create, start, resume and visible, in that order.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity.BottomBarAdapter adapter = adapterOf(controller.get());
        assertEquals(4, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof DashboardListFragment);
        Bundle training = adapter.getItem(1).getArguments();
        // Page 1 is training only; page 2 is the reverse.
        assertTrue(training.getBoolean(DiaryFragment.ARG_TRAINING) && !training.getBoolean(DiaryFragment.ARG_NUTRITION));
        Bundle nutrition = adapter.getItem(2).getArguments();
        assertTrue(!nutrition.getBoolean(DiaryFragment.ARG_TRAINING) && nutrition.getBoolean(DiaryFragment.ARG_NUTRITION));
        assertTrue(adapter.getItem(3) instanceof MoreFragment);

        // Destroys and rebuilds the activity with its saved state, so the fragment manager brings
        // back the pages it held.
        controller.recreate();
        adapter = adapterOf(controller.get());
        // Still four: the new onCreate builds a fresh adapter and fills it once.
        assertEquals(4, adapter.getCount());
        // The pages the fragment manager restored are the adapter's, not fresh copies.
        assertTrue(adapter.getItem(0).isAdded() && adapter.getItem(1).isAdded());
    }

    @Test
    public void eachTabShowsItsPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Clicks begin away from page 0, so each one changes the page and fires the listener;
        // dashboard comes last to return to 0.
        int[] tabIds = {R.id.navigation_training, R.id.navigation_nutrition, R.id.navigation_more, R.id.navigation_dashboard};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabIds.length; i++) {
            activity.findViewById(tabIds[i]).performClick();
            assertEquals(pages[i], pager.getCurrentItem());
            // Selection arrives through the pager's page-change listener, not from the click
            // itself.
            assertTrue(activity.findViewById(tabIds[i]).isSelected());
        }
        // Once dashboard is chosen, the tab chosen before it is no longer selected.
        assertFalse(activity.findViewById(R.id.navigation_more).isSelected());
        // An id that is no tab, here the pager's own, maps to page 0.
        assertEquals(0, new MainServices().convertPageIdToPageIndex(R.id.view_pager));
    }

    @Test
    public void badgeShowsOnTheDashboardTab() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextView dashboardTab = activity.findViewById(R.id.navigation_dashboard);
        // In this build the badge tab is the dashboard tab. A count of 3 appends " (3)", and 0
        // puts the bare label back.
        activity.setNotificationsBadge(3);
        assertEquals("Dashboard (3)", dashboardTab.getText().toString());
        activity.setNotificationsBadge(0);
        assertEquals("Dashboard", dashboardTab.getText().toString());
    }
}
