/*
 * Tap callback for Compose gesture detection that drops focus from the focused element and ignores
 * where the tap landed.
 */
package com.gallerex.sdk.presentation.customerinfo

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

class ClearFocusOnTap(private val focusManager: FocusManager) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        focusManager.clearFocus()
    }
}
