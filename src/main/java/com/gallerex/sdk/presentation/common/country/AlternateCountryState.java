/*
 * Marks one of the country states as a single shared instance.
 */
package com.gallerex.sdk.presentation.common.country;

/**
 * Singleton country state.
 */
public final class AlternateCountryState implements CountryState {
  public static final AlternateCountryState INSTANCE = new AlternateCountryState();
}
