/*
 * A semantics block that labels a node "Tooltip" for accessibility services, and as a singleton
 * object every caller shares one instance.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private object TooltipSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Tooltip"
    }
}
