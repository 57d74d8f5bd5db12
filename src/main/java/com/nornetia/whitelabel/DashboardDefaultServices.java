/*
 * Hooks that a build's DashboardServices fills. Each one receives the calling fragment along with
 * the view it controls.
 */
package com.nornetia.whitelabel;

import android.view.View;

import com.nornetia.ui.base.BaseFragment;

/**
 * Dashboard hooks that each white label overrides.
 */
public abstract class DashboardDefaultServices {

    public abstract void onAvatarClick(BaseFragment fragment);

    public abstract void setPremiumMenuVisibility(View premiumItem, String premiumItemUrl, BaseFragment fragment);

    /**
     * The dashboard passes null as this URL.
     */
    public abstract void setNotificationMenuVisibility(View notificationMenuItem, String notificationsItemUrl, BaseFragment fragment);
}
