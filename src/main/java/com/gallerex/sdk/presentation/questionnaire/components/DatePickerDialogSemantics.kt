/*
 * Semantics block that sets a fixed content description on the node it is applied to, so
 * accessibility services and UI tests can find the dialog.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object DatePickerDialogSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Date Picker Dialog"
    }
}
