/*
 * Marks the default country state as a single shared instance.
 */
package com.gallerex.sdk.presentation.common.country;

/**
 * Singleton country state.
 */
public final class DefaultCountryState implements CountryState {
  public static final DefaultCountryState INSTANCE = new DefaultCountryState();
}
