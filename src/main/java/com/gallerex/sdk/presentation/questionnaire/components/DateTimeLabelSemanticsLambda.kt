/*
 * Applies a fixed content description to a semantics node, as a reusable function object passed
 * where a semantics block is expected.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object DateTimeLabelSemanticsLambda :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "DateTimePicker Label"
    }
}
