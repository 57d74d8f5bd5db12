/*
 * Builds log tags from a build-wide prefix plus a class's simple name. It writes debug lines only
 * when BuildConfig.DEBUG is set.
 */
package com.nornetia.util;

import android.util.Log;

import com.nornetia.BuildConfig;

public final class LogUtils {

    private LogUtils() {
    }

    public static String makeLogTag(final Class<?> cls) {
        return BuildConfig.LOGGER_TAG_NAME + cls.getSimpleName();
    }

    public static void LOGD(final String tag, final String message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, message);
        }
    }
}
