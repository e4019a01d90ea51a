/*
 * Sets a fixed accessibility content description on the node it is applied to, for use inside a
 * semantics block.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object TimePickerSemanticsAction : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Time Picker Dialog"
    }
}
