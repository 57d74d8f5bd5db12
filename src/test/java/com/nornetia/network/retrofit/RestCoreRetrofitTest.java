/*
 * Drives the shared RestCoreRetrofit client against a MockWebServer under Robolectric. It checks
 * the headers each request carries, the EventBus events that response headers post, cancelling a
 * call in flight, and that the client has no network interceptor. Each test registers itself on
 * the default EventBus, and every posted event lands in mEvents. Calls go through a one-method
 * Retrofit interface whose full URL points at the mock server. Preference and client state carry
 * over between calls within a test, which the event test relies on.
 */
package com.nornetia.network.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.preference.PreferenceManager;

import com.nornetia.MyApplication;
import com.nornetia.ui.event.ClubAthleteValidationEvent;
import com.nornetia.ui.event.EmailValidationEvent;
import com.nornetia.ui.event.PolicyValidationEvent;
import com.nornetia.ui.event.UpgradeAppEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

@RunWith(RobolectricTestRunner.class)
public class RestCoreRetrofitTest {

    interface Api {
        @GET
        Call<String> get(@Url String url);
    }

    /**
     * JUnit makes a new test instance per test, so each test gets its own server and event list.
     */
    private final MockWebServer mServer = new MockWebServer();
    private final List<Object> mEvents = new ArrayList<>();

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        mServer.shutdown();
    }

    /**
     * Subscribing to Object receives every posted event whatever its class, since EventBus
     * delivers by class hierarchy.
     */
    @Subscribe
    public void onEvent(final Object event) {
        mEvents.add(event);
    }

    private Call<String> call(final String path) {
        // Builds the Api proxy afresh from the shared client on each call.
        return RestCoreRetrofit.getInstance().getClient().create(Api.class).get(mServer.url(path).toString());
    }

    /** The one event a response with these headers posts, or null. */
    private Object respond(final String path, final String... headers) throws Exception {
        MockResponse response = new MockResponse();
        // Headers come as name and value pairs: ("x-update-app", "must") adds one header, so an
        // even count is expected.
        for (int i = 0; i < headers.length; i += 2) {
            response.addHeader(headers[i], headers[i + 1]);
        }
        mServer.enqueue(response);
        // Cleared before the call, so only events from this response count.
        mEvents.clear();
        // execute() is synchronous, so the checks that follow see whatever the call posted.
        call(path).execute();
        // More than one event would mean one response set off several notices.
        assertTrue(mEvents.size() <= 1);
        return mEvents.isEmpty() ? null : mEvents.get(0);
    }

    @Test
    public void requestsCarryTheHeaders() throws Exception {
        // Writes the token under the key DataHolder reads; commit writes synchronously, so the
        // token is in place before the request is built.
        PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).edit().putString("user_access_token", "token").commit();
        mServer.enqueue(new MockResponse());
        call("/a").execute();
        RecordedRequest request = mServer.takeRequest();
        // The default client asks for JSON with versions=1; the client at the end of this test
        // sends no Accept header.
        assertEquals("application/json;versions=1", request.getHeader("Accept"));
        // Starts with application id and version name, as NetworkUtils builds it.
        assertTrue(request.getHeader("User-Agent").startsWith("com.flavio.programs/26.2.1"));
        assertNull(request.getHeader("X-Request-ID"));
        assertEquals("Bearer token", request.getHeader("Authorization"));
        // Language and region joined by a hyphen, such as "en-US", not Locale.toString's
        // underscore form.
        assertTrue(request.getHeader("Accept-Language").matches("[a-z]+-[A-Z]+"));
        // Each of these must appear exactly once, so none is both added and set.
        for (String name : new String[] {"Time-Zone", "Time-Format", "Device-Id"}) {
            assertEquals(name, 1, request.getHeaders().values(name).size());
        }

        mServer.enqueue(new MockResponse());
        // Per the assertions, 42 becomes X-Request-ID, 7 becomes X-Customer-Id, and with false no
        // Accept header goes out.
        RestCoreRetrofit.getInstance().getClient(42, false, 7).create(Api.class).get(mServer.url("/b").toString()).execute();
        request = mServer.takeRequest();
        assertNull(request.getHeader("Accept"));
        assertEquals("42", request.getHeader("X-Request-ID"));
        assertEquals("7", request.getHeader("X-Customer-Id"));
    }

    @Test
    public void responseHeadersPostTheirEvents() throws Exception {
        // Each response sends two headers but one event comes out. Update-app wins over email
        // validation, and email over policy. "MUST" counts like "must", and "should" yields false.
        assertTrue(((UpgradeAppEvent) respond("/a", "x-update-app", "MUST", "x-email-validation", "must")).isMandatory());
        assertTrue(((EmailValidationEvent) respond("/a", "x-email-validation", "must", "x-policy-validation", "must")).isRequired());
        assertTrue(!((PolicyValidationEvent) respond("/a", "x-policy-validation", "should", "x-update-app", "should")).isRequired());
        assertTrue(!((UpgradeAppEvent) respond("/a", "x-update-app", "should")).isMandatory());
        // The logout path posts no club-athlete event, even with "true".
        assertNull(respond("/users/logout", "x-club-athlete-validation", "true"));
        // "1" counts as true here, the same form HelpUtils.toBoolean accepts.
        assertTrue(respond("/a", "x-club-athlete-validation", "1") instanceof ClubAthleteValidationEvent);
        // Out of nominal mode now: nothing but club-athlete validation posts.
        assertNull(respond("/a", "x-update-app", "must"));
    }

    @Test
    public void cancelStopsAPendingCall() throws Exception {
        // NO_RESPONSE keeps the socket open without answering, so the call blocks until cancelled.
        mServer.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        Call<String> call = call("/slow");
        // Runs on another thread because execute() blocks the one that calls it.
        Future<?> pending = Executors.newSingleThreadExecutor().submit(call::execute);
        // Waits until the request has reached the server, so the cancel hits a call in flight
        // rather than one not yet sent.
        mServer.takeRequest();
        // The Call itself is passed as the tag to cancel.
        RestCoreRetrofit.getInstance().cancelPendingRequests(call);
        try {
            // A cancelled call makes execute() throw, which Future.get wraps in
            // ExecutionException. A normal return within 5 seconds fails the test, and a timeout
            // throws uncaught.
            pending.get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException expected) {
            assertTrue(call.isCanceled());
        }
    }

    @Test
    public void releaseBuildLogsNoNetworkCall() {
        // callFactory() returns the client the Retrofit instance was built on; the cast assumes it
        // is an OkHttpClient.
        OkHttpClient client = (OkHttpClient) RestCoreRetrofit.getInstance().getClient().callFactory();
        // No network interceptor of any kind, HTTP body logging included.
        assertTrue(client.networkInterceptors().isEmpty());
    }
}
