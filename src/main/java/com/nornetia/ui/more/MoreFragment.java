/*
 * Shows the "more" page as a single title. createBundle returns an empty bundle, and newInstance
 * attaches it as arguments in the same shape as DiaryFragment.
 */
package com.nornetia.ui.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornetia.R;
import com.nornetia.ui.base.BaseFragment;

public class MoreFragment extends BaseFragment {

    public static Bundle createBundle() {
        return new Bundle();
    }

    public static MoreFragment newInstance(final Bundle bundle) {
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The layout's root is the TextView itself, so it is cast and returned directly. It is not
        // attached to the container because the fragment manager attaches the returned view.
        TextView title = (TextView) inflater.inflate(R.layout.fragment_page, container, false);
        title.setText(R.string.more);
        return title;
    }
}
