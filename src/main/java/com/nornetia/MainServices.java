/*
 * Defines the four bottom-navigation pages of the main screen (dashboard, training diary,
 * nutrition diary and more) and maps their menu ids to pager positions. setupPages must add
 * fragments in the same order as the indices returned by convertPageIdToPageIndex, because the
 * adapter position of each added fragment is the page a menu id resolves to.
 */
package com.nornetia;

import com.nornetia.ui.base.BaseFragment;
import com.nornetia.ui.dashboard.DashboardListFragment;
import com.nornetia.ui.diary.DiaryFragment;
import com.nornetia.ui.main.MainActivity;
import com.nornetia.ui.more.MoreFragment;
import com.nornetia.ui.widget.NoSwipePager;
import com.nornetia.util.UIUtils;
import com.nornetia.whitelabel.MainDefaultServices;

public class MainServices extends MainDefaultServices {

    @Override
    public void setupPages(final MainActivity mainActivity, final NoSwipePager viewPager, final MainActivity.BottomBarAdapter bottomBarAdapter, final long userId, final long ownerId) {
        // Each position first looks for a fragment the fragment manager already holds for that
        // pager slot, so a recreated activity reuses it rather than adding a second instance; a
        // new fragment is built only when the lookup returns null.
        BaseFragment dashboardListFragment = UIUtils.getFragmentFromViewPager(mainActivity.getSupportFragmentManager(), viewPager, 0);
        bottomBarAdapter.addFragments(dashboardListFragment == null ? DashboardListFragment.newInstance() : dashboardListFragment);
        BaseFragment trainingDiaryFragment = UIUtils.getFragmentFromViewPager(mainActivity.getSupportFragmentManager(), viewPager, 1);
        // The training and nutrition pages are both DiaryFragment instances, told apart only by
        // the two boolean flags in their bundles (true, false here; false, true at position 2).
        bottomBarAdapter.addFragments(trainingDiaryFragment == null ? DiaryFragment.newInstance(DiaryFragment.createBundle(userId, true, false)) : trainingDiaryFragment);
        BaseFragment nutritionDiaryFragment = UIUtils.getFragmentFromViewPager(mainActivity.getSupportFragmentManager(), viewPager, 2);
        bottomBarAdapter.addFragments(nutritionDiaryFragment == null ? DiaryFragment.newInstance(DiaryFragment.createBundle(userId, false, true)) : nutritionDiaryFragment);
        BaseFragment moreFragment = UIUtils.getFragmentFromViewPager(mainActivity.getSupportFragmentManager(), viewPager, 3);
        bottomBarAdapter.addFragments(moreFragment == null ? MoreFragment.newInstance(MoreFragment.createBundle()) : moreFragment);
    }

    @Override
    public int convertPageIdToPageIndex(final int pageId) {
        if (pageId == R.id.navigation_dashboard) {
            return 0;
        } else if (pageId == R.id.navigation_training) {
            return 1;
        } else if (pageId == R.id.navigation_nutrition) {
            return 2;
        } else if (pageId == R.id.navigation_more) {
            return 3;
        }

        // Any unrecognized id falls back to index 0, the dashboard.
        return 0;
    }

    @Override
    public int getPageIdForNotificationsBadge() {
        // The notifications badge is attached to the dashboard tab.
        return R.id.navigation_dashboard;
    }
}
