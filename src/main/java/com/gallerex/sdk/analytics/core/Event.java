package com.gallerex.sdk.analytics.core;

/**
 * Source of the time stamp that every analytics event carries.
 */
public interface Event {
    String getCurrentDateTime();
}
