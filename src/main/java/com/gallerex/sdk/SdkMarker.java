package com.gallerex.sdk;

/**
 * Marker interface with no members; implementing it adds no behaviour.
 */
public interface SdkMarker {}
