package com.gallerex.sdk.presentation.eid.components

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import com.gallerex.sdk.presentation.eid.EidResultHandler
import org.json.JSONObject

/**
 * JavaScript interface for handling communication between the web page and the Android app.
 * Methods in this class are annotated with `@JavascriptInterface` to allow calls from JavaScript.
 *
 * @param authResponse Callback invoked with the authentication result.
 */
class EidJsBridge(
    private val authResponse: EidResultHandler,
) {
    /**
     * Called from JavaScript when the user's session is complete.
     * Extracts a code from the JSON payload and invokes [authResponse] on the main thread.
     *
     * @param data JSON string containing the session result.
     */
    @JavascriptInterface // must be included
    fun onComplete(data: String) {
        Log.d("EIDWebView", "onComplete called with data: $data")
        // onComplete is called on a background thread of the WebView
        // Ensure the callback is invoked on the main thread for safety with Compose.
        Handler(Looper.getMainLooper()).post {
            handleCompletePayload(data, authResponse)
        }
    }

    /**
     * Called from JavaScript when an error occurs. Invokes [authResponse] with the error payload
     * on the main thread.
     *
     * @param data Error message or JSON string describing the error.
     */
    @JavascriptInterface // must be included
    fun onError(data: String) {
        Log.e("EIDWebView", "onError called with data: $data")
        // Ensure the callback is invoked on the main thread.
        Handler(Looper.getMainLooper()).post {
            reportError(authResponse, data)
        }
    }

    /**
     * Called from JavaScript when the authentication flow is closed. Invokes [authResponse] on the
     * main thread.
     */
    @JavascriptInterface // must be included
    fun onClose() {
        Log.i("EIDWebView", "onClose called")
        Handler(Looper.getMainLooper()).post {
            reportClose(authResponse)
        }
    }

    private companion object {
        fun handleCompletePayload(
            data: String,
            onAuthResponse: EidResultHandler,
        ) {
            try {
                val jsonPayload = JSONObject(data)
                if (jsonPayload.has("eid")) {
                    val code = jsonPayload.getJSONObject("eid").getString("code")
                    Log.d("EIDWebView", "Extracted code: $code")
                    onAuthResponse(code, null)
                } else {
                    val error = jsonPayload.optString("error", data)
                    onAuthResponse(null, "Failed to parse response: $error")
                }
            } catch (e: Exception) {
                Log.e("EIDWebView", "Failed to parse onComplete payload: $data", e)
                onAuthResponse(null, "Failed to parse response: ${e.message}")
            }
        }

        fun reportError(
            onAuthResponse: EidResultHandler,
            data: String,
        ) {
            onAuthResponse(null, data)
        }

        fun reportClose(onAuthResponse: EidResultHandler) {
            onAuthResponse(null, null)
        }
    }
}
