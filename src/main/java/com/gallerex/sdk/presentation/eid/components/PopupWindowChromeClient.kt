package com.gallerex.sdk.presentation.eid.components

import android.app.Dialog
import android.content.Context
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.internal.Ref

/**
 * A [WebChromeClient] that listens for new window requests from a WebView
 * (e.g., using window.open() or target="_blank").
 *
 * When a new window is requested, this client creates a new WebView,
 * displays it in a Dialog, and connects it to the original WebView.
 */
class PopupWindowChromeClient(
    private val context: Context,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
) : WebChromeClient() {
    /**
     * Callback triggered when the page attempts to open a new window.
     *
     * The implementation creates a separate WebView, shows it in a Dialog,
     * and attaches it to the existing WebView through WebViewTransport so
     * communication with the original page can continue.
     */
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message,
    ): Boolean {
        val newWebView = WebView(context)
        with(newWebView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        newWebView.webViewClient = WebViewClient()
        newWebView.webChromeClient = PopupCloseChromeClient(dialogRef)

        val dialog =
            Dialog(context).apply {
                setContentView(newWebView)
                window?.setLayout(
                    android.view.WindowManager.LayoutParams.MATCH_PARENT,
                    android.view.WindowManager.LayoutParams.MATCH_PARENT,
                )
            }

        dialog.show()
        dialogRef.element = dialog

        // Attach the new WebView to the transport
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = newWebView
        resultMsg.sendToTarget()

        return true
    }
}
