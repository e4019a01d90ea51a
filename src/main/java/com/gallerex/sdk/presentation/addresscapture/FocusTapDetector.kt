package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Clears the current focus whenever a tap is detected.
 */
suspend fun PointerInputScope.detectFocusTaps(focusManager: FocusManager) {
    // Only onTap is given, so long presses and double taps get no separate handling.
    detectTapGestures(onTap = ClearFocusOnTap2(focusManager))
}
