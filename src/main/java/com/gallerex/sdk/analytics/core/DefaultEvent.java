package com.gallerex.sdk.analytics.core;

/**
 * Empty implementation that adds no members beyond the Event type.
 */
public final class DefaultEvent implements Event {}
