/*
 * Pointer-input body that listens for taps in the given scope and clears focus on each one through
 * ClearFocusOnTap.
 */
package com.gallerex.sdk.presentation.otp

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

class ClearFocusOnTapGestures(
    private val focusManager: FocusManager
) {
    suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onTap = ClearFocusOnTap(focusManager),
        )
    }
}
