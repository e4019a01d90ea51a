/*
 * Supplies a fixed accessibility content description for a date input, usable wherever a semantics
 * properties lambda is expected.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object DateFieldSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Date input field"
    }
}
