/*
 * Builds the main screen: a pager that ignores swipes plus four bottom tabs. The build's
 * MainServices fills BottomBarAdapter with pages and maps each tab id to a page index. That
 * mapping is used both for tab clicks and for marking the selected tab. MainServices also names
 * the tab that carries the notifications badge. Tab highlighting follows the pager's page-change
 * callback, so the pager alone decides the current page.
 */
package com.nornetia.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nornetia.MainServices;
import com.nornetia.MyApplication;
import com.nornetia.R;
import com.nornetia.ui.base.BaseFragment;
import com.nornetia.ui.widget.NoSwipePager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentActivity {

    /**
     * Order here does not set page order. The test maps training to 1, nutrition to 2, more to 3
     * and dashboard to 0 through convertPageIdToPageIndex.
     */
    private static final int[] TAB_IDS = {R.id.navigation_dashboard, R.id.navigation_training, R.id.navigation_nutrition, R.id.navigation_more};

    private final MainServices mMainServices = new MainServices();
    private NoSwipePager mViewPager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mViewPager = findViewById(R.id.view_pager);
        BottomBarAdapter bottomBarAdapter = new BottomBarAdapter(getSupportFragmentManager());
        long userId = MyApplication.getInstance().getDataHolder().getUserId();
        // The connected user's id fills both the user and the owner parameters; it is -1 when no
        // one is signed in.
        mMainServices.setupPages(this, mViewPager, bottomBarAdapter, userId, userId);
        // Set only after setupPages has filled the adapter; changing its count once the pager
        // holds it would need notifyDataSetChanged.
        mViewPager.setAdapter(bottomBarAdapter);
        // The pager also restores its page after a recreate, so the tabs follow it.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                selectTab(position);
            }
        });
        for (int tabId : TAB_IDS) {
            // Passing false changes the page at once, without a scroll. The page-change listener
            // then marks the tab, so clicking the tab already shown changes nothing.
            findViewById(tabId).setOnClickListener(tab -> mViewPager.setCurrentItem(mMainServices.convertPageIdToPageIndex(tab.getId()), false));
        }
        // Marks a tab now, because the listener fires only when the page later changes.
        selectTab(mViewPager.getCurrentItem());
    }

    private void selectTab(final int position) {
        for (int tabId : TAB_IDS) {
            // With a one-to-one mapping exactly one tab ends selected; for position 2 only the
            // nutrition tab does.
            findViewById(tabId).setSelected(mMainServices.convertPageIdToPageIndex(tabId) == position);
        }
    }

    /**
     * Shows the unread count on the badge tab; 0 hides it.
     */
    public void setNotificationsBadge(final int count) {
        // The tag's text is the label without a count; it is empty only before the first call.
        TextView tab = findViewById(mMainServices.getPageIdForNotificationsBadge());
        if (tab.getTag() == null) {
            // Keep the bare label to put back when the count is gone.
            tab.setTag(tab.getText());
        }
        // Example: label "Dashboard" and count 3 give "Dashboard (3)"; a count of 0 or less puts
        // back "Dashboard".
        tab.setText(count > 0 ? tab.getTag() + " (" + count + ")" : (CharSequence) tab.getTag());
    }

    /**
     * Keeps pages in the order they are added, so position n is the nth fragment passed to
     * addFragments. FragmentPagerAdapter calls getItem only for a position whose fragment the
     * manager does not already hold under its own tag.
     */
    public static class BottomBarAdapter extends FragmentPagerAdapter {

        private final List<BaseFragment> mFragments = new ArrayList<>();

        public BottomBarAdapter(final FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Must be called before the adapter is set on the pager, as onCreate does.
         */
        public void addFragments(final BaseFragment fragment) {
            mFragments.add(fragment);
        }

        @Override
        public Fragment getItem(final int position) {
            // Throws IndexOutOfBoundsException for a position with no page; getCount keeps the
            // pager within range.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
