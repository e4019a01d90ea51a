package com.gallerex.sdk.analytics.core;

/**
 * Empty implementation that adds no members beyond the Reporter type.
 */
public final class DefaultReporter implements Reporter {}
