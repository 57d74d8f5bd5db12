/*
 * Customizes the dashboard over the default white-label services: the avatar opens the user
 * screen, the premium menu entry is hidden, and the notification entry depends on the hosting
 * activity.
 */
package com.nornetia;

import android.view.View;

import com.nornetia.ui.base.BaseFragment;
import com.nornetia.ui.generic.GenericActivity;
import com.nornetia.util.UIUtils;
import com.nornetia.whitelabel.DashboardDefaultServices;

public class DashboardServices extends DashboardDefaultServices {

    @Override
    public void onAvatarClick(final BaseFragment fragment) {
        // Opens the USER generic screen with no extra argument, using a fade transition started
        // from the fragment's activity.
        UIUtils.startActivityFade(
            fragment.getActivity(),
            GenericActivity.newInstance(GenericActivity.GenericType.USER, null));
    }

    @Override
    public void setPremiumMenuVisibility(final View premiumItem, final String premiumItemUrl, final BaseFragment fragment) {
        // Hidden regardless of the URL or fragment passed in, neither of which is read here.
        premiumItem.setVisibility(View.GONE);
    }

    @Override
    public void setNotificationMenuVisibility(final View notificationMenuItem, final String notificationsItemUrl, final BaseFragment fragment) {
        // Only shown when the fragment is hosted by the main activity
        notificationMenuItem.setVisibility(fragment.isFromMainActivity() ? View.VISIBLE : View.GONE);
    }
}
