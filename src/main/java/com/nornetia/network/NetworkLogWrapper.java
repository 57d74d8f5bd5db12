/*
 * Adds an OkHttp logging interceptor to a client builder, but only in debug builds. Each logged
 * line goes to the app's debug log under this class's tag.
 */
package com.nornetia.network;

import com.nornetia.BuildConfig;
import com.nornetia.util.LogUtils;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkLogWrapper {

    private static final String TAG = LogUtils.makeLogTag(NetworkLogWrapper.class);

    private NetworkLogWrapper() {
    }

    /**
     * Logs network calls in debug builds only.
     */
    public static void addNetworkInterceptor(final OkHttpClient.Builder builder) {
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> LogUtils.LOGD(TAG, message));
            // BODY logs each request's and response's headers and full body.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addNetworkInterceptor(interceptor);
        }
    }
}
