package com.nornetia.util;

import android.provider.Settings;

import com.nornetia.MyApplication;

public final class HelpUtils {

    private HelpUtils() {
    }

    public static String getDeviceID() {
        String deviceId = Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        // OkHttp refuses a null header value.
        return deviceId == null ? "" : deviceId;
    }

    /**
     * "true" in any case, or "1"; anything else, null included, is false.
     */
    public static boolean toBoolean(final String value) {
        return "1".equals(value) || Boolean.parseBoolean(value);
    }
}
