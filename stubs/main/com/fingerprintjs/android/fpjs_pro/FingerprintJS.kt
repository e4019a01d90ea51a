/*
 * Stand-in for FingerprintJS Pro (com.fingerprintjs.android:fpjs-pro), a device-intelligence
 * service that the registry does not serve. It has only the members the SDK calls. Instead of
 * asking the service, it identifies the device by a hash of its ANDROID_ID and answers every
 * request at once with a new request id.
 */
package com.fingerprintjs.android.fpjs_pro

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.security.MessageDigest
import java.util.UUID

class Configuration(
    val apiKey: String,
    val region: Region = Region.US,
    val extendedResponseFormat: Boolean = false
) {
    enum class Region { US, EU, AP }
}

class FingerprintJSProResponse(val requestId: String, val visitorId: String) {
    val asJson: String
        get() = """{"requestId":"$requestId","visitorId":"$visitorId"}"""
}

class FingerprintJS internal constructor(private val context: Context) {
    @SuppressLint("HardwareIds")
    fun getVisitorId(listener: (FingerprintJSProResponse) -> Unit) {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val digest = MessageDigest.getInstance("SHA-256").digest(androidId.toByteArray())
        val visitorId = digest.take(10).joinToString("") { "%02x".format(it) }
        listener(FingerprintJSProResponse(UUID.randomUUID().toString(), visitorId))
    }
}

class FingerprintJSFactory(private val context: Context) {
    fun createInstance(configuration: Configuration): FingerprintJS = FingerprintJS(context)
}
