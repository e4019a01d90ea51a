package com.gallerex.sdk.analytics.core;

/**
 * Empty implementation that adds no members beyond the Tracker type.
 */
public final class DefaultTracker implements Tracker {}
