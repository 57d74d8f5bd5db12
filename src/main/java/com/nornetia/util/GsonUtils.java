/*
 * Builds a Gson that either writes null fields or, by Gson's default, leaves them out.
 */
package com.nornetia.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonUtils {

    private GsonUtils() {
    }

    public static Gson createGsonBuilder(final boolean serializeNulls) {
        return serializeNulls ? new GsonBuilder().serializeNulls().create() : new Gson();
    }
}
