/*
 * Holds the API endpoint URLs, branding and feature switches, and attempt counts, each with a
 * default so that an empty constructor call is valid.
 */
package com.gallerex.sdk.domain.model

/**
 * The attempt counts are nullable Doubles, so null stays distinct from the 0.0 default.
 */
data class ApiSettingsModel(
    val apiUrl: String? = null,
    val syncUrl: String? = null,
    val crossDeviceUrl: String? = null,
    val isGalleRexLogoHidden: Boolean = false,
    val isCustomLogoEnabled: Boolean = false,
    val isTextBrandEnabled: Boolean = false,
    val isCustomCallbacksEnabled: Boolean = false,
    val identityLivenessCheckAttempts: Double? = 0.0,
    val documentInflightTestAttempts: Double? = 0.0,
    val nfcReadAttempts: Double? = 0.0,
    val isNFCEnabled: Boolean = false,
    val enableAddressAutocomplete: Boolean = false,
    val enableWhiteLabeling: Boolean = false,
)
