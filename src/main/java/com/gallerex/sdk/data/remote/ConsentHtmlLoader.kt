package com.gallerex.sdk.data.remote

import io.ktor.client.call.body
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url

/**
 * Downloads the user-consent page.
 *
 * Tries the URL for [locale] first, then falls back to [FALLBACK_LOCALE].
 */
internal class ConsentHtmlLoader(
    private val clientHolder: HttpClientHolder,
    private val locale: String?,
) {
    companion object {
        private const val BASE_URL = "https://assets.consent-host.example/android-sdk/userConsent/"
        private const val FALLBACK_LOCALE = "en_US"
    }

    /**
     * Returns the raw HTML page for [locale], falling back to [FALLBACK_LOCALE]
     * if loading the requested locale fails.
     */
    suspend fun load(): String = try {
        // The locale goes into the URL verbatim, e.g. "de_DE" becomes BASE_URL + "de_DE.html".
        fetch("$BASE_URL$locale.html")
    } catch (e: Exception) {
        // Any failure of the first fetch leads here; if the fallback also fails, its exception
        // reaches the caller.
        fetch("$BASE_URL$FALLBACK_LOCALE.html")
    }

    private suspend fun fetch(urlString: String): String {
        val statement = clientHolder.client.prepareGet { url(urlString) }
        return statement.execute().body()
    }
}
