package com.gallerex.sdk.presentation.eid.components

import android.app.Dialog
import android.webkit.WebChromeClient
import android.webkit.WebView
import kotlin.jvm.internal.Ref

/**
 * A [WebChromeClient] that listens for the WebView `window.close()` call and closes any
 * associated popup dialog.
 */
class PopupCloseChromeClient(
    private val dialogRef: Ref.ObjectRef<Dialog?>,
) : WebChromeClient() {
    /**
     * Callback invoked when the WebView calls `window.close()`.
     *
     * This implementation dismisses the popup Dialog if one is currently open.
     *
     * @param window The WebView that requested to be closed.
     */
    override fun onCloseWindow(window: WebView) {
        dialogRef.element?.dismiss()
    }
}
