/*
 * Starts from an intent naming a GenericType plus a bundle. It shows a single title view chosen by
 * that type.
 */
package com.nornetia.ui.generic;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.nornetia.MyApplication;
import com.nornetia.R;

/**
 * Hosts the screen of the type it is started with; the screens' content comes from the server.
 */
public class GenericActivity extends FragmentActivity {

    public static final String EXTRA_TYPE = "generic_type";
    public static final String EXTRA_BUNDLE = "generic_bundle";

    public enum GenericType {
        USER
    }

    /**
     * Built on the application context, so any caller can make the intent without holding a
     * Context of its own.
     */
    public static Intent newInstance(final GenericType type, final Bundle bundle) {
        return new Intent(MyApplication.getInstance(), GenericActivity.class)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_BUNDLE, bundle);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = (TextView) getLayoutInflater().inflate(R.layout.fragment_page, null);
        // The enum comes back as a Serializable and is compared by identity, which holds because
        // deserializing an enum yields its existing constant. A missing extra keeps the layout's
        // own text.
        if (getIntent().getSerializableExtra(EXTRA_TYPE) == GenericType.USER) {
            title.setText(R.string.profile);
        }
        setContentView(title);
    }
}
