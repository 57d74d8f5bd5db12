package com.nornetia.network;

/**
 * The REST client that the app's API code calls.
 */
public interface RestCore {

    void cancelPendingRequests(Object tag);

    void cancelAllPendingGetRequests();
}
