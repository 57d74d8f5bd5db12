package com.nornetia.network.retrofit;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets or takes off headers on every request through the shared client.
 */
public class DynamicHeadersInterceptor implements Interceptor {

    // A null value marks a header to take off.
    private final Map<String, String> mHeaders = new HashMap<>();

    public synchronized void setHeader(final String name, final String value) {
        mHeaders.put(name, value);
    }

    public synchronized void removeHeader(final String name) {
        mHeaders.put(name, null);
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Headers change from callers' threads while OkHttp's threads read them.
        synchronized (this) {
            for (Map.Entry<String, String> header : mHeaders.entrySet()) {
                if (header.getValue() == null) {
                    builder.removeHeader(header.getKey());
                } else {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        return chain.proceed(builder.build());
    }
}
