package com.gallerex.sdk.analytics.core;

/**
 * Marker interface with no members; DefaultReporter implements it as is.
 */
public interface Reporter {}
