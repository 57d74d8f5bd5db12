/*
 * Builds and holds one shared Retrofit client for the REST API. It adds per-request headers
 * (language, time zone, time format, auth token, device id) and reads response headers in which
 * the server asks the app to validate an email, a policy or a club membership, or to upgrade. The
 * first getClient call builds the OkHttp client with a header interceptor whose Accept,
 * X-Request-ID and X-Customer-Id choices are fixed by that call's arguments. Every later call
 * returns the same Retrofit instance and only rewrites those three headers in the shared
 * DynamicHeadersInterceptor. Response headers become EventBus events for the UI to react to.
 */
package com.nornetia.network.retrofit;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.nornetia.BuildConfig;
import com.nornetia.MyApplication;
import com.nornetia.network.NetworkLogWrapper;
import com.nornetia.network.RestCore;
import com.nornetia.ui.event.ClubAthleteValidationEvent;
import com.nornetia.ui.event.EmailValidationEvent;
import com.nornetia.ui.event.PolicyValidationEvent;
import com.nornetia.ui.event.UpgradeAppEvent;
import com.nornetia.util.CompatUtils;
import com.nornetia.util.GsonUtils;
import com.nornetia.util.HelpUtils;
import com.nornetia.util.LogUtils;
import com.nornetia.util.NetworkUtils;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * @see RestCore
 */
public class RestCoreRetrofit implements RestCore {

    private static final String TAG = LogUtils.makeLogTag(RestCoreRetrofit.class);
    /**
     * Response headers read by the first interceptor; their values are compared case-insensitively
     * with "must" to mark a blocking demand.
     */
    private static final String HEADER_CLUB_ATHLETE_VALIDATION = "x-club-athlete-validation";
    private static final String HEADER_EMAIL_VALIDATION = "x-email-validation";
    private static final String HEADER_POLICY_VALIDATION = "x-policy-validation";
    private static final String HEADER_UPDATE_APP = "x-update-app";
    private static final String HEADER_DATA_MUST = "must";
    private static final String HEADER_DATA_SHOULD = "should";
    private static final int CACHE_SIZE_BYTES = 1024 * 1024 * 2;
    public static final String FILTER_BY_FILTER_ID = "filter_id";

    /**
     * Created lazily on the first getClient call and reused for every later call.
     */
    private Retrofit mRetrofit;
    /**
     * Lazily created singleton; getInstance creates it on first use.
     */
    private static RestCoreRetrofit sInstance;
    /**
     * Holds the headers set by later getClient calls. It is added to the OkHttp chain only once,
     * when mRetrofit is first built, and is then changed in place.
     */
    private DynamicHeadersInterceptor mDynamicHeadersInterceptor;

    private RestCoreRetrofit() {
        mDynamicHeadersInterceptor = new DynamicHeadersInterceptor();
    }

    public static RestCoreRetrofit getInstance() {
        if (sInstance == null) {
            sInstance = new RestCoreRetrofit();
        }
        return sInstance;
    }

    public static OkHttpClient.Builder getInitialOkHttpClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // All four limits are one minute. callTimeout bounds the whole call, including redirects
        // and retries, while the others bound each connect, read or write.
        builder.connectTimeout(1, TimeUnit.MINUTES);
        builder.readTimeout(1, TimeUnit.MINUTES);
        builder.writeTimeout(1, TimeUnit.MINUTES);
        builder.callTimeout(1, TimeUnit.MINUTES);

        return builder;
    }

    public Retrofit getClient() {
        // The overloads fill in defaults: -1 for requestId and customerClubId, which the > 0
        // checks treat as absent, and true for isAcceptJson unless it is given.
        return getClient(-1);
    }

    public Retrofit getClient(boolean isAcceptJson) {
        return getClient(-1, isAcceptJson);
    }

    public Retrofit getClient(long requestId, long customerClubId) {
        return getClient(requestId, true, customerClubId);
    }

    public Retrofit getClient(long requestId) {
        return getClient(requestId, true);
    }

    public Retrofit getClient(final long requestId, final boolean isAcceptJson) {
        return getClient(requestId, isAcceptJson, -1);
    }

    public Retrofit getClient(final long requestId, final boolean isAcceptJson, final long customerClubId) {
        if (mRetrofit == null) {
            OkHttpClient.Builder builder = getInitialOkHttpClientBuilder();

            // The lambda captures requestId, isAcceptJson and customerClubId from the call that
            // builds the client, so these three headers keep those first values on every later
            // request; the other headers are recomputed for each request.
            builder.addInterceptor(chain -> {
                final Request original = chain.request();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder();

                if (isAcceptJson) {
                    requestBuilder.addHeader("Accept", "application/json;versions=1");
                }
                requestBuilder.addHeader("User-Agent", NetworkUtils.getUserAgent());
                if (requestId > 0) {
                    requestBuilder.addHeader("X-Request-ID", Long.toString(requestId));
                }
                if (customerClubId > 0) {
                    requestBuilder.addHeader("X-Customer-Id", Long.toString(customerClubId));
                }
                TimeZone timeZone = TimeZone.getDefault();
                if (timeZone != null) {
                    requestBuilder.addHeader("Time-Zone", timeZone.getID());
                }
                // A locale string such as "en_US" becomes "en-US", the hyphenated tag form used by
                // Accept-Language.
                String languageCode = CompatUtils.getLocaleToString();
                if (languageCode.contains("_")) {
                    languageCode = languageCode.replace('_', '-');
                }
                requestBuilder.addHeader("Accept-Language", languageCode);
                requestBuilder.addHeader("Time-Format", DateFormat.is24HourFormat(MyApplication.getInstance()) ? "24h" : "12h");
                // The token is read on each request, so a login or logout takes effect without
                // rebuilding the client; no Authorization header is sent when the token is empty.
                final String connectedAccessToken = MyApplication.getInstance().getDataHolder().getUserAccessToken();
                if (!TextUtils.isEmpty(connectedAccessToken)) {
                    requestBuilder.addHeader("Authorization", "Bearer " + connectedAccessToken);
                }
                requestBuilder.addHeader("Device-Id", HelpUtils.getDeviceID());
                Request request = requestBuilder.build();

                // Execute the request and retrieve response
                Response response = chain.proceed(request);

                // Response customization: intercept and parse response headers for example
                if (response.isSuccessful() && response.networkResponse() != null
                        && !response.networkResponse().request().url().encodedPath().contains("users/logout")
                        && !response.networkResponse().request().url().encodedPath().contains("fcm/register")
                        && !response.networkResponse().request().url().encodedPath().contains("emails")) {

                    String headerValue = response.networkResponse().headers().get(HEADER_CLUB_ATHLETE_VALIDATION);
                    // At most one event is posted per response, in priority order: club-athlete
                    // validation first, then, only in nominal app mode, a mandatory update, email
                    // validation, policy validation and finally an optional update. For example,
                    // update-app "should" with email-validation "must" yields only
                    // EmailValidationEvent(true).
                    if (HelpUtils.toBoolean(headerValue)) {
                        MyApplication.getInstance().getDataHolder().setClubAthleteValidation(true);
                        EventBus.getDefault().post(new ClubAthleteValidationEvent());
                    } else {
                        if (MyApplication.getInstance().getDataHolder().isAppOnNominalMode()) {
                            headerValue = response.networkResponse().headers().get(HEADER_UPDATE_APP);
                            if (!TextUtils.isEmpty(headerValue) && headerValue.equalsIgnoreCase(HEADER_DATA_MUST)) {
                                EventBus.getDefault().post(new UpgradeAppEvent(true));
                            } else {
                                headerValue = response.networkResponse().headers().get(HEADER_EMAIL_VALIDATION);
                                if (!TextUtils.isEmpty(headerValue)) {
                                    EventBus.getDefault().post(new EmailValidationEvent(headerValue.equalsIgnoreCase(HEADER_DATA_MUST)));
                                } else {
                                    headerValue = response.networkResponse().headers().get(HEADER_POLICY_VALIDATION);
                                    if (!TextUtils.isEmpty(headerValue)) {
                                        EventBus.getDefault().post(new PolicyValidationEvent(headerValue.equalsIgnoreCase(HEADER_DATA_MUST)));
                                    } else {
                                        // Reached only when update-app is present but not "must"
                                        // and neither validation header is set.
                                        if (!TextUtils.isEmpty(response.networkResponse().headers().get(HEADER_UPDATE_APP))) {
                                            EventBus.getDefault().post(new UpgradeAppEvent(false));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return response;
            });

            // Dynamic headers
            builder.addInterceptor(mDynamicHeadersInterceptor);

            // Log network calls
            NetworkLogWrapper.addNetworkInterceptor(builder);

            // The trailing "/" is needed because Retrofit rejects a base URL that does not end in
            // a slash. Scalars is registered before Gson so String and primitive bodies are
            // handled as plain text, and Gson handles everything else.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(BuildConfig.SERVER_URL + "/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtils.createGsonBuilder(true)))
                    .client(builder.build()).build();
        } else {
            // Later calls only adjust the shared dynamic interceptor: each header is set when its
            // argument asks for it and removed otherwise, so a call with default arguments clears
            // the values a previous call left behind.
            if (isAcceptJson) {
                mDynamicHeadersInterceptor.setHeader("Accept", "application/json;versions=1");
            } else {
                mDynamicHeadersInterceptor.removeHeader("Accept");
            }
            if (requestId > 0) {
                mDynamicHeadersInterceptor.setHeader("X-Request-ID", Long.toString(requestId));
            } else {
                mDynamicHeadersInterceptor.removeHeader("X-Request-ID");
            }
            if (customerClubId > 0) {
                mDynamicHeadersInterceptor.setHeader("X-Customer-Id", Long.toString(customerClubId));
            } else {
                mDynamicHeadersInterceptor.removeHeader("X-Customer-Id");
            }
        }

        return mRetrofit;
    }

    @Override
    public void cancelPendingRequests(Object tag) {
        // The tag must be the request's Retrofit Call, since it is cast directly. Nothing happens
        // before the client exists, and an already canceled call is left alone.
        if (tag != null && mRetrofit != null) {
            Call call = (Call) tag;
            if (!call.isCanceled()) {
                LogUtils.LOGD(TAG, "Cancel Retrofit request=" + tag.toString());
                call.cancel();
            }
        }
    }

    @Override
    public void cancelAllPendingGetRequests() {
    }
}
