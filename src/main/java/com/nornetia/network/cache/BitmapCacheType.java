package com.nornetia.network.cache;

/**
 * Where the REST layer caches bitmaps; BuildConfig picks one per build.
 */
public enum BitmapCacheType {
    DISK
}
