package com.gallerex.sdk.analytics.core;

/**
 * Source of the OS and device data that every analytics event carries.
 */
public interface Tracker {
    String getBuildVersion();

    String getBuildBrand();

    String getBuildModel();
}
