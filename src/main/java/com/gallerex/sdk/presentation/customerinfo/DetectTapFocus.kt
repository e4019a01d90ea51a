/*
 * Pointer input block that listens for taps in its scope and clears keyboard focus on each one
 * through ClearFocusOnTap, suspending while detection runs.
 */
package com.gallerex.sdk.presentation.customerinfo

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

class DetectTapFocus(private val focusManager: FocusManager) :
    suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onTap = ClearFocusOnTap(focusManager)
        )
    }
}
