package com.nornetia.util;

import com.nornetia.MyApplication;

public final class CompatUtils {

    private CompatUtils() {
    }

    /**
     * The app's current locale as Locale.toString() gives it, e.g. en_US.
     */
    public static String getLocaleToString() {
        return MyApplication.getInstance().getResources().getConfiguration().getLocales().get(0).toString();
    }
}
