/*
 * Hooks that a build's MainServices fills: adding pages to the adapter, mapping tab view ids to
 * page indexes, and naming the tab with the notifications badge.
 */
package com.nornetia.whitelabel;

import com.nornetia.ui.main.MainActivity;
import com.nornetia.ui.widget.NoSwipePager;

/**
 * Main screen hooks that each white label overrides.
 */
public abstract class MainDefaultServices {

    public abstract void setupPages(MainActivity mainActivity, NoSwipePager viewPager, MainActivity.BottomBarAdapter bottomBarAdapter, long userId, long ownerId);

    /**
     * MainActivity uses it for tab clicks and for tab highlighting alike; the test expects 0 for
     * an id that is no tab.
     */
    public abstract int convertPageIdToPageIndex(int pageId);

    public abstract int getPageIdForNotificationsBadge();
}
