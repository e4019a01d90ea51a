package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * A keyboard action that clears focus from the currently focused text field.
 *
 * @property focusManager The [FocusManager] instance to use for clearing focus.
 */
class ClearFocusOnDone(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    /**
     * Clears the current focus when invoked.
     */
    override fun invoke(scope: KeyboardActionScope) {
        // The scope argument is unused, so focus is cleared the same way whichever keyboard action
        // triggers this.
        focusManager.clearFocus()
    }
}
