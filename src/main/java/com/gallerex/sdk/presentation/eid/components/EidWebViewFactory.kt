package com.gallerex.sdk.presentation.eid.components

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.gallerex.sdk.presentation.eid.EidResultHandler
import kotlin.jvm.internal.Ref

/**
 * Creates and configures a WebView instance for the eID authentication page.
 *
 * This class sets up the WebView with the appropriate settings, clients, and bridges
 * needed for the eID authentication flow to work.
 *
 * @param url The URL to load in the WebView.
 * @param webViewState State holder for the WebView instance.
 * @param authResponse Callback that will be invoked with the eID authentication result.
 */
class EidWebViewFactory(
    private val url: String,
    private val webViewState: MutableState<WebView?>,
    private val authResponse: EidResultHandler,
) : (Context) -> WebView {
    /**
     * Factory method called by AndroidView to create the WebView.
     *
     * @param context The Android context.
     * @return Configured WebView instance.
     */
    override fun invoke(context: Context): WebView =
        WebView(context).apply {
            // Store a reference to the WebView
            webViewState.bindWebView(this)

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true

                allowFileAccess = false
                allowContentAccess = false
                @Suppress("DEPRECATION")
                setSupportMultipleWindows(false)
                javaScriptCanOpenWindowsAutomatically = false
            }

            // Add JavaScript bridge between web and native
            addJavascriptInterface(EidJsBridge(authResponse), "AndroidBridge")
            webViewClient = EIDWebViewClient()

            val dialogRef = Ref.ObjectRef<Dialog?>()
            webChromeClient = PopupWindowChromeClient(context, dialogRef)

            // Load the authentication URL
            Log.d("EIDWebView", "Loading URL: $url")
            loadUrl(this@EidWebViewFactory.url)
        }

    private fun MutableState<WebView?>.bindWebView(view: WebView) {
        this.value = view
    }
}
