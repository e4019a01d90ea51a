/*
 * A coroutine block that builds a FingerprintJS Pro client on the application context, using the
 * EU region and the extended response format, and requests a visitor id. The result arrives
 * through FingerprintResponseHandler.instance, not as a return value of invoke.
 */
package com.gallerex.sdk.presentation.common

import android.content.Context
import com.fingerprintjs.android.fpjs_pro.Configuration
import com.fingerprintjs.android.fpjs_pro.FingerprintJSFactory
import kotlinx.coroutines.CoroutineScope

class InitFingerprintLambda(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Using the application context keeps the client from holding on to a short-lived activity
        // context.
        val appContext = context.applicationContext
        val fingerprintJSFProvider: FingerprintJSFactory = FingerprintJSFactory(appContext)
        val configuration = Configuration(
            apiKey = "YOUR_FINGERPRINT_API_KEY",
            region = Configuration.Region.EU,
            extendedResponseFormat = true
        )

        fingerprintJSFProvider.createInstance(configuration)
            .getVisitorId(FingerprintResponseHandler.instance)
    }
}
