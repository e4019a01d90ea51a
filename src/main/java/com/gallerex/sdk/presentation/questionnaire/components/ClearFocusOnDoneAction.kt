/*
 * Ignores the keyboard action scope and clears focus through the FocusManager captured at
 * construction.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class ClearFocusOnDoneAction(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
