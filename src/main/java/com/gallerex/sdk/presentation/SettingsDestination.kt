package com.gallerex.sdk.presentation

/**
 * Has no state, so the one object is the only value needed and can be compared by identity.
 */
object SettingsDestination : NavigationDestination()
