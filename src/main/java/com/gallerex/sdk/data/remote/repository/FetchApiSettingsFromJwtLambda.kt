/*
 * Decodes API settings from a JWT and writes them into the settings store's state. It reports the
 * outcome as a pair: true with null on success, or false with the exception on failure.
 */
package com.gallerex.sdk.data.remote.repository

import android.util.Log
import com.gallerex.sdk.common.handleException
import kotlinx.coroutines.flow.update

class FetchApiSettingsFromJwtLambda(
    private val settingsStore: RemoteRepository,
    private val jwtToken: String,
) {
    suspend operator fun invoke(): Pair<Boolean, Exception?> {
        return try {
            // The decoded settings replace the current value outright, and a token that cannot be
            // parsed lands in the catch below.
            settingsStore.state.update { JwtSettingsDecoder.decodeSettingsFromJwtToken(jwtToken) }
            Pair(true, null)
        } catch (e: Exception) {
            Log.e("IdentitySDK", "fetchApiSettingsFromJwtToken(): FAILED due to ${e.localizedMessage}")
            e.handleException()
            Pair(false, e)
        }
    }
}
