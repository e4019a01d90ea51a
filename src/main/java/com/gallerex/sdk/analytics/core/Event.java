package com.gallerex.sdk.analytics.core;

/**
 * Marker interface with no members; DefaultEvent implements it as is.
 */
public interface Event {}
