/*
 * Builds an ApiSettingsModel from a JWT's urls and options claims. Each claim is read in its own
 * try block, so a bad urls claim still keeps the options, and the reverse. Failures inside those
 * blocks are only logged.
 */
package com.gallerex.sdk.data.remote.repository

import android.util.Log
import com.auth0.android.jwt.JWT
import com.gallerex.sdk.domain.model.ApiSettingsModel

object JwtSettingsDecoder {
    fun decodeSettingsFromJwtToken(jwtToken: String): ApiSettingsModel {
        // Parsing happens outside both try blocks, so a malformed token throws to the caller.
        val jwt = JWT(jwtToken)
        var settings = ApiSettingsModel()

        try {
            @Suppress("UNCHECKED_CAST")
            val urlsMap = jwt.getClaim("urls").asObject(HashMap::class.java) as? HashMap<String, Any?>
            if (urlsMap != null) {
                // A missing key gives null. A value that is not a string throws before copy runs,
                // which leaves all three URLs unset.
                settings = settings.copy(
                    apiUrl = urlsMap["api"] as String?,
                    syncUrl = urlsMap["sync"] as String?,
                    crossDeviceUrl = urlsMap["crossDevice"] as String?,
                )
            }
        } catch (e: Exception) {
            Log.e("IdentitySdk", "decodeSettingsFromJwtToken: $e")
        }

        try {
            @Suppress("UNCHECKED_CAST")
            val opts = jwt.getClaim("options").asObject(HashMap::class.java) as? HashMap<String, Any?>
            // With no options claim, every listed flag becomes false and every count becomes 0.0.
            // A value of the wrong type, such as a string for enableNfc, throws before copy runs,
            // so none of the options are applied.
            settings = settings.copy(
                isGalleRexLogoHidden = (opts?.get("hideGalleRexLogo") ?: false) as Boolean,
                isCustomLogoEnabled = (opts?.get("enableCustomLogo") ?: false) as Boolean,
                isTextBrandEnabled = (opts?.get("enableTextBrand") ?: false) as Boolean,
                isCustomCallbacksEnabled = (opts?.get("enableCustomCallbacks") ?: false) as Boolean,
                identityLivenessCheckAttempts = (opts?.get("identityCheckLivenessAttempts") ?: 0.0) as Double,
                documentInflightTestAttempts = (opts?.get("documentInflightTestAttempts") ?: 0.0) as Double,
                nfcReadAttempts = (opts?.get("nfcReadAttempts") ?: 0.0) as Double,
                isNFCEnabled = (opts?.get("enableNfc") ?: false) as Boolean,
                enableAddressAutocomplete = (opts?.get("enableAddressAutocomplete") ?: false) as Boolean,
                enableWhiteLabeling = (opts?.get("enableWhiteLabeling") ?: false) as Boolean,
            )
        } catch (e: Exception) {
            Log.e("IdentitySdk", "decodeSettingsFromJwtToken: $e")
        }

        return settings
    }
}
