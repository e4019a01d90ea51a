package com.gallerex.sdk.presentation.common.country;

/**
 * Marker interface for the country states.
 */
public interface CountryState {
}
