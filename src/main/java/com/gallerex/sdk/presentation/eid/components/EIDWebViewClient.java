/*
 * WebViewClient that keeps the default page-start and page-finish handling by calling super first,
 * then writes a debug log line with the URL under the tag EIDWebView.
 */
package com.gallerex.sdk.presentation.eid.components;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class EIDWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.d("EIDWebView", "Page finished loading: " + url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.d("EIDWebView", "Page started loading: " + url);
    }
}
