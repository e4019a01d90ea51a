package com.gallerex.sdk.presentation;

/**
 * Has no state, so INSTANCE is the only value needed and can be compared by identity.
 */
public final class SettingsDestination extends NavigationDestination {
    public static final SettingsDestination INSTANCE = new SettingsDestination();
}
