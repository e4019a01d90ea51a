package com.gallerex.sdk.analytics.core;

/**
 * Source of the screen data that every analytics event carries.
 */
public interface Reporter {
    DisplayData getDisplayData();
}
