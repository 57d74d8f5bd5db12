/*
 * Common base for the app's pages.
 */
package com.nornetia.ui.base;

import androidx.fragment.app.Fragment;

import com.nornetia.ui.main.MainActivity;

public class BaseFragment extends Fragment {

    /**
     * Also false while the fragment is detached, because getActivity() is then null.
     */
    public boolean isFromMainActivity() {
        return getActivity() instanceof MainActivity;
    }
}
