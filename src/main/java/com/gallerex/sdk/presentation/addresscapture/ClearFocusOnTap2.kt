/*
 * This tap handler clears the current focus. The tap offset is ignored, so every tap position has
 * the same effect.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

class ClearFocusOnTap2(private val focusManager: FocusManager) :
    Function1<Offset, Unit> {

    override fun invoke(tapOffset: Offset) {
        focusManager.clearFocus()
    }
}
