package com.gallerex.sdk.analytics.core;

/**
 * Marker interface with no members; DefaultTracker implements it as is.
 */
public interface Tracker {}
