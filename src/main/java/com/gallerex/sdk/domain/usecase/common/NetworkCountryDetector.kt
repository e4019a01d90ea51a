/*
 * Maps the network's country code from TelephonyManager to a Country value, and falls back to
 * UNSPECIFIED at each step that fails.
 */
package com.gallerex.sdk.domain.usecase.common

import android.content.Context
import android.telephony.TelephonyManager
import com.gallerex.sdk.SdkContextHolder
import com.gallerex.sdk.common.data.Country
import java.util.Locale

class NetworkCountryDetector {

    fun detectCountry(): Country {
        val telephonyManager =
            (SdkContextHolder.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?: return Country.UNSPECIFIED

        // Uppercasing with Locale.ROOT keeps the letters the same whatever the device locale is,
        // so "de" becomes "DE".
        val iso3 = telephonyManager.networkCountryIso
            ?.uppercase(Locale.ROOT)
            ?: return Country.UNSPECIFIED

        // valueOf throws when no constant has that name, and runCatching turns that into
        // UNSPECIFIED.
        return runCatching { Country.valueOf(iso3) }.getOrDefault(Country.UNSPECIFIED)
    }
}
