/*
 * Holds the running Application in a static field and creates the one DataHolder that other code
 * reaches through getInstance().
 */
package com.nornetia;

import android.app.Application;

public class MyApplication extends Application {

    private static MyApplication sInstance;
    private DataHolder mDataHolder;

    public static MyApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() returns null until the platform has called onCreate.
        sInstance = this;
        mDataHolder = new DataHolder(this);
    }

    public DataHolder getDataHolder() {
        return mDataHolder;
    }
}
