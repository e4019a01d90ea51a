package com.gallerex.sdk.analytics.core;

import java.time.Instant;

/**
 * Reads the clock as an ISO-8601 UTC time stamp, e.g. 2024-05-01T10:15:30.123Z.
 */
public final class DefaultEvent implements Event {
    @Override
    public String getCurrentDateTime() {
        return Instant.now().toString();
    }
}
