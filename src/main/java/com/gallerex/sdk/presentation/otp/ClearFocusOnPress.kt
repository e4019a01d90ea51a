/*
 * Press callback that drops focus from whatever holds it and ignores where the press happened.
 */
package com.gallerex.sdk.presentation.otp

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

class ClearFocusOnPress(
    private val focusManager: FocusManager
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
    }
}
