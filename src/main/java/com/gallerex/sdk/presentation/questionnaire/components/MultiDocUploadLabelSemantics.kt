/*
 * Sets a node's semantics content description to the fixed tag "multiDocUploadLabel", the same tag
 * MultiLineTextField gives its header label.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object MultiDocUploadLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "multiDocUploadLabel"
    }
}
