/*
 * Tap callback that ignores the tap position and clears focus through the given FocusManager.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

class ClearFocusOnTapLambda(private val focusManager: FocusManager) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        focusManager.clearFocus()
    }
}
