/*
 * Turns a fixed string into a semantics block that sets contentDescription on whatever receiver it
 * is invoked with.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSemantics(private val contentDescription: String) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = contentDescription
    }
}
