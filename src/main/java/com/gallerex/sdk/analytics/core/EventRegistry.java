/*
 * Shared static thread-safe map from String keys to Long values.
 */
package com.gallerex.sdk.analytics.core;

import java.util.concurrent.ConcurrentHashMap;

public abstract class EventRegistry {

    public static final ConcurrentHashMap<String, Long> entries = new ConcurrentHashMap<>();
}
