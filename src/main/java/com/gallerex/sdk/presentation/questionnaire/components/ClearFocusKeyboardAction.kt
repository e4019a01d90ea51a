/*
 * Keyboard action that ignores its KeyboardActionScope receiver and clears focus through the
 * supplied FocusManager each time it is invoked.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusKeyboardAction(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(receiver: KeyboardActionScope) = focusManager.clearFocus()
}
