/*
 * Listens for taps inside a pointer input scope and clears focus on each tap, suspending until the
 * scope is cancelled.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTapsToClearFocus(focusManager: FocusManager) {
    detectTapGestures(
        onTap = ClearFocusOnTapLambda(focusManager)
    )
}
