package com.gallerex.sdk.presentation.common.utils

import android.content.res.Configuration
import com.gallerex.sdk.presentation.MainSdkActivity
import java.util.Locale

/**
 * Works on a copy of the configuration, so resources change only through updateConfiguration;
 * setDefault affects the whole process.
 */
fun MainSdkActivity.setLocale(locale: Locale) {
    // Get current configuration
    val config = Configuration(resources.configuration)

    // Create a configuration context; the returned context is not used
    createConfigurationContext(config)

    // Set desired locale
    Locale.setDefault(locale)
    config.setLocale(locale)

    // Update activity resources with new configuration
    resources.updateConfiguration(config, resources.displayMetrics)
}
