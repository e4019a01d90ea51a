package com.gallerex.sdk.presentation.eid.components

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.gallerex.sdk.presentation.eid.ToggleSheetAction

/**
 * A back navigation action for the eID WebView screen.
 *
 * If the WebView can navigate back in its history, it will do so.
 * Otherwise, it will invoke the provided onBack action to navigate back in the app's navigation stack.
 */
class BackNavigationAction(
    private val onBack: ToggleSheetAction,
    private val webViewState: MutableState<WebView?>,
) : () -> Unit {
    /**
     * Invoked when the back action is triggered.
     */
    override fun invoke() {
        if (webViewState.value?.canGoBack() == true) {
            webViewState.value?.goBack()
        } else {
            onBack()
        }
    }
}
