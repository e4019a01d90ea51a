/*
 * Stores the current wall-clock time in milliseconds under key, replacing any earlier entry; a
 * null key throws NullPointerException, as ConcurrentHashMap rejects nulls.
 */
package com.gallerex.sdk.presentation.addresscapture;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TimestampRecorder {
    public static final void recordTimestamp(ConcurrentHashMap concurrentHashMap, String key) {
        concurrentHashMap.put(key, Long.valueOf(System.currentTimeMillis()));
    }
}
