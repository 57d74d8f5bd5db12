/*
 * Inflates the dashboard layout and hands its avatar, premium and notifications views to
 * DashboardServices. That object decides what an avatar click does and whether each item is shown.
 * Each hook receives this fragment, so it can see which activity hosts the page.
 */
package com.nornetia.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornetia.BuildConfig;
import com.nornetia.DashboardServices;
import com.nornetia.R;
import com.nornetia.ui.base.BaseFragment;

/**
 * The dashboard page; its items are shown or hidden by this build's DashboardServices.
 */
public class DashboardListFragment extends BaseFragment {

    /**
     * The dashboard test expects the notifications item visible under MainActivity and gone under
     * GenericActivity, so the same services give different results per host.
     */
    private final DashboardServices mDashboardServices = new DashboardServices();

    public static DashboardListFragment newInstance() {
        return new DashboardListFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wired here rather than in onCreateView, since the views can be looked up only once the
        // layout is inflated.
        view.findViewById(R.id.dashboard_avatar).setOnClickListener(avatar -> mDashboardServices.onAvatarClick(this));
        // The premium URL comes from build config, so each build can set its own or none.
        mDashboardServices.setPremiumMenuVisibility(view.findViewById(R.id.dashboard_premium), BuildConfig.FEATURE_PREMIUM_EXTERNAL_PURCHASE_URL, this);
        // This code holds no URL for the notifications item.
        mDashboardServices.setNotificationMenuVisibility(view.findViewById(R.id.dashboard_notifications), null, this);
    }
}
