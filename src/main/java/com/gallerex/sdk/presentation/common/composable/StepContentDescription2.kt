/*
 * Semantics block that sets a spoken content description from a step number and completion flag;
 * invoke delegates to applyContentDescription, so step 2 not completed reads "Step 2 not
 * completed".
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class StepContentDescription2(val completed: Boolean, val stepNumber: Int) : (SemanticsPropertyReceiver) -> Unit {

    fun applyContentDescription(propertyReceiver: SemanticsPropertyReceiver) {
        propertyReceiver.contentDescription = if (completed) {
            "Step $stepNumber completed"
        } else "Step $stepNumber not completed"
    }

    override fun invoke(propertyReceiver: SemanticsPropertyReceiver) {
        applyContentDescription(propertyReceiver)
    }
}
