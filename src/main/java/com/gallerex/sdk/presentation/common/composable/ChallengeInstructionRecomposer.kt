/*
 * Captures a recognizer, an action challenge and a highlight flag, and when invoked as a
 * composable passes all three unchanged to VideoStageActionChallengeInstruction. It lets a caller
 * build the instruction's arguments once and render them later.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.analyzer.recognizer.AbstractDocumentRecognizer
import com.gallerex.sdk.domain.model.ActionChallenge

internal class ChallengeInstructionRecomposer(
    private val analyzerState: AbstractDocumentRecognizer,
    private val instruction: ActionChallenge,
    private val highlightEnabled: Boolean
) {
    @Composable
    operator fun invoke() {
        VideoStageActionChallengeInstruction(
            analyzerState = analyzerState,
            instruction = instruction,
            highlightEnabled = highlightEnabled
        )
    }
}
