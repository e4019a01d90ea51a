package com.gallerex.sdk.presentation;

/**
 * Has no state, so INSTANCE is the only value needed and can be compared by identity.
 */
public final class HomeDestination extends NavigationDestination {
    public static final HomeDestination INSTANCE = new HomeDestination();
}
