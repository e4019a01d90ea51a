/*
 * Starts the Netty server on port 8080 within the given scope and records the engine and a running
 * flag in `HtmlPages`.
 */
package com.gallerex.sdk.presentation.eid

import android.util.Log
import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import kotlinx.coroutines.CoroutineScope

class ServerStartRunner(private val scope: CoroutineScope) {
    suspend fun run() {
        try {
            val engine = scope.embeddedServer(Netty, port = 8080, module = ApplicationModule)
            // `wait = false` returns right after startup, so `run` does not block.
            HtmlPages.server = engine.start(wait = false)
            HtmlPages.serverRunning = true
            Log.i("LocalKtorServer", "Ktor server started on port 8080")
        } catch (e: Exception) {
            // On failure the exception is only logged, and neither `server` nor `serverRunning` is
            // set.
            Log.e("LocalKtorServer", "Failed to start server", e)
        }
    }
}
