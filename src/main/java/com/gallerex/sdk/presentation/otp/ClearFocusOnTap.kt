/*
 * Tap callback that clears focus from the current holder; the tap offset is ignored.
 */
package com.gallerex.sdk.presentation.otp

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

class ClearFocusOnTap(
    private val focusManager: FocusManager
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
    }
}
