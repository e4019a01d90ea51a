/*
 * Semantics block that gives the node it is applied to a fixed content description, so
 * accessibility services and UI tests can find the single-line input.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object SingleLineTextInputSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "single line text input field"
    }
}
