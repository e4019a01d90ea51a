/*
 * Applies the client-wide settings to a Ktor client config: non-2xx responses become exceptions,
 * logging goes to Logcat in chunks, JSON is lenient, and requests time out after 30 seconds. A
 * last plugin can send every request to a server named by a system property. The plugins are
 * installed in the order written.
 */
package com.gallerex.sdk.di

import android.util.Log
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.Url
import io.ktor.http.encodedPath
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

object HttpClientConfigurer : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        // With expectSuccess set to true, Ktor throws a ResponseException for a non-2xx status
        // instead of returning the response to the caller.
        config.expectSuccess = true
        config.install(Logging) {
            logger = object : Logger {
                // Writes the message in pieces of at most 2000 characters each
                override fun log(message: String) {
                    val maxLogLength = 2000
                    val len = message.length
                    run {
                        var i = 0
                        // The loop runs len / 2000 + 1 times; for a 4500-character message, i
                        // takes the values 0, 1 and 2, which log the pieces 0–2000, 2000–4000 and
                        // 4000–4500, with the last end clipped to len.
                        while (i <= len / maxLogLength) {
                            val start = i * maxLogLength
                            var end = (i + 1) * maxLogLength
                            end = if (end > len) len else end
                            Log.d("HTTP Client", message.substring(start, end))
                            i++
                        }
                    }
                }
            }
            // At level NONE, the logger above receives no messages until the level is raised.
            level = LogLevel.NONE
        }
        config.install(ContentNegotiation) {
            json(Json {
                prettyPrint = true
                // Null properties are left out of outgoing JSON, incoming fields the models lack
                // are skipped, and properties still at their defaults are written anyway.
                explicitNulls = false
                isLenient = true
                ignoreUnknownKeys = true
                encodeDefaults=true
            })
        }
        config.install(HttpTimeout) {
            val timeout = 30000L
            connectTimeoutMillis = timeout
            requestTimeoutMillis = timeout
        }
        // Where the system property gallerex.backend names a server (e.g. http://127.0.0.1:8080),
        // every call goes to it, under /<host of the call>/<path of the call>; unset, calls keep
        // their URLs.
        config.install(createClientPlugin("BackendAddress") {
            onRequest { request, _ ->
                val target = System.getProperty("gallerex.backend")?.let { Url(it) } ?: return@onRequest
                // This must run before the host is replaced, because it reads the call's own host:
                // host h with path /v1/init becomes path /h/v1/init. The query is left untouched,
                // and the property is read again on every request.
                request.url.encodedPath = "/" + request.url.host + request.url.encodedPath
                request.url.protocol = target.protocol
                request.url.host = target.host
                request.url.port = target.port
            }
        })
    }
}
