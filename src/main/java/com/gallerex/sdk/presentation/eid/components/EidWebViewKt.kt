package com.gallerex.sdk.presentation.eid.components

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.gallerex.sdk.presentation.eid.EidResultHandler
import com.gallerex.sdk.presentation.eid.ToggleSheetAction

/**
 * A composable that renders a WebView for eID authentication.
 *
 * This wrapper manages the WebView state and lifecycle, configures the WebView with the appropriate
 * settings for eID authentication, and handles the communication between the web page and the Android app
 * through JavaScript interfaces.
 *
 * The WebView is configured with:
 * - JavaScript enabled for the eID authentication flow
 * - DOM storage enabled for the web page to store data
 * - File and content access disabled for security
 * - JavaScript interface for web-to-native communication
 * - Popup window handling
 *
 * @param initialUrl The URL the WebView loads: the eID flow session's.
 * @param onBackInBackStack Action to perform when the back action is triggered and
 *                          the WebView cannot navigate back in its history.
 * @param onAuthResponse Callback that will be invoked with the eID authentication result.
 */
@Composable
fun EidWebView(
    initialUrl: String,
    onBackInBackStack: ToggleSheetAction,
    onAuthResponse: EidResultHandler,
) {
    val url = remember { mutableStateOf(initialUrl) }
    val webViewState = remember { mutableStateOf<WebView?>(null) }

    remember(url.value, onAuthResponse) {
        EidWebViewFactory(
            url.value,
            webViewState,
            onAuthResponse,
        )
    }.let { EidWebViewFactory ->
        AndroidView(
            factory = EidWebViewFactory,
            modifier =
                Modifier
                    .fillMaxSize()
                    .statusBarsPadding(),
        )
    }

    remember(onBackInBackStack) {
        BackNavigationAction(onBackInBackStack, webViewState)
    }.let { BackNavigationAction ->
        BackHandler(onBack = BackNavigationAction, enabled = true)
    }
}
