/*
 * Builds the User-Agent as application id/version name (version code; Android release; device
 * model).
 */
package com.nornetia.util;

import android.os.Build;

import com.nornetia.BuildConfig;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static String getUserAgent() {
        return BuildConfig.APPLICATION_ID + "/" + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE
                + "; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
