/*
 * Keyboard action handler that clears focus through the given FocusManager and ignores the action
 * scope it receives.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class FocusEventAction(private val focusMgr: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusMgr.clearFocus()
    }
}
