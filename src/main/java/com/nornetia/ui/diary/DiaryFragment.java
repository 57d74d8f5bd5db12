/*
 * Builds a diary page from its arguments. createBundle packs the user id and the two flags,
 * newInstance attaches the bundle, and onCreateView reads it back to title the page.
 */
package com.nornetia.ui.diary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornetia.R;
import com.nornetia.ui.base.BaseFragment;

/**
 * A user's training or nutrition diary, as its flags choose; the entries come from the server.
 */
public class DiaryFragment extends BaseFragment {

    public static final String ARG_USER_ID = "user_id";
    public static final String ARG_TRAINING = "training";
    public static final String ARG_NUTRITION = "nutrition";

    /**
     * Both flags are stored as given; nothing here stops both being true or both false.
     */
    public static Bundle createBundle(final long userId, final boolean training, final boolean nutrition) {
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_USER_ID, userId);
        bundle.putBoolean(ARG_TRAINING, training);
        bundle.putBoolean(ARG_NUTRITION, nutrition);
        return bundle;
    }

    /**
     * Values passed through setArguments come back when the system recreates the fragment, unlike
     * constructor parameters.
     */
    public static DiaryFragment newInstance(final Bundle bundle) {
        DiaryFragment fragment = new DiaryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        TextView title = (TextView) inflater.inflate(R.layout.fragment_page, container, false);
        // Only the training flag is read. True gives the training title; false gives the nutrition
        // title even if the nutrition flag is false too. Needs arguments set through newInstance.
        title.setText(getArguments().getBoolean(ARG_TRAINING) ? R.string.diary_training : R.string.diary_nutrition);
        return title;
    }
}
