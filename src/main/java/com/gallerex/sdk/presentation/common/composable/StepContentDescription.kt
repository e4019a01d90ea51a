/*
 * Turns a roadmap stage into an accessibility description, and doubles as the function type taken
 * by a semantics block.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class StepContentDescription(
    private val step: RoadmapStage
) : (SemanticsPropertyReceiver) -> Unit {
    fun applyStepSemantics(semantics: SemanticsPropertyReceiver) {
        val stepDescription = buildString {
            // The index is zero-based, so index 0 with title "Scan" and complete true reads "Step
            // 1. Scan. completed."
            append("Step ${step.index + 1}. ${step.title}. ")
            append(if (step.complete) "completed." else "incomplete.")
        }
        semantics.contentDescription = stepDescription
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applyStepSemantics(semantics)
    }
}
