/*
 * Renders the instruction panel for the current selfie video challenge.
 * SpecificVideoStageInstruction picks the action or the voice layout by the challenge's type. The
 * action layout chooses its text by head-turn direction and draws a tinted arrow. When
 * highlighting is enabled, the arrow's tint turns transparent once the recognizer's type matches
 * that direction. The voice layout shows a description and the challenge words joined by hyphens.
 * Both layouts use ChallengeDescriptionText for white, centred text of at most two lines.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.analyzer.SelfieVideoAnalyzingResult
import com.gallerex.sdk.domain.analyzer.recognizer.AbstractDocumentRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.IdCardRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.LicenseRecognizer
import com.gallerex.sdk.domain.model.ActionChallenge
import com.gallerex.sdk.domain.model.ActionChallengeType
import com.gallerex.sdk.domain.model.VoiceChallenge
import com.gallerex.sdk.presentation.theme.AppTypography
import com.gallerex.sdk.presentation.theme.ThemeColors

@Composable
fun SpecificVideoStageInstruction(
    analyzerState: AbstractDocumentRecognizer,
    videoAnalyzingResult: SelfieVideoAnalyzingResult
) {
    // Challenges that are neither action nor voice challenges render nothing.
    when (val it = videoAnalyzingResult.currentChallenge) {
        is ActionChallenge -> VideoStageActionChallengeInstruction(
            analyzerState = analyzerState,
            instruction = it,
            highlightEnabled = videoAnalyzingResult.isMlAssistantAvailable
        )

        is VoiceChallenge -> VideoStageVoiceChallengeInstruction(it)
        else -> {}
    }
}

@Composable
fun VideoStageActionChallengeInstruction(
    analyzerState: AbstractDocumentRecognizer,
    instruction: ActionChallenge,
    highlightEnabled: Boolean
) {
    // This when is an expression, so it must cover every ActionChallengeType. A new action type
    // needs a branch here and at the check below, or the code will not compile.
    val instructionTextId = when (instruction.action) {
        ActionChallengeType.TURN_HEAD_RIGHT -> R.string.cc_selfie_video_action_challenge_turn_head_right_text
        ActionChallengeType.TURN_HEAD_LEFT -> R.string.cc_selfie_video_action_challenge_turn_head_left_text
    }
    val instructionText = stringResource(id = instructionTextId)
    // Both states are remembered per instruction, so a new challenge starts again with
    // highlighting pending and a white arrow.
    var initialHighLightState = remember(instruction) { mutableStateOf(true) }
    var ic_arrowColor = remember(instruction) { mutableStateOf(ThemeColors.White) }
    // Once the expected head turn is detected, the arrow switches colour a single time
    if (highlightEnabled) {
        // Once the flag is cleared, the recognizer is no longer checked, so the arrow keeps its
        // transparent tint for the rest of this instruction.
        if (initialHighLightState.value) {
            val isObjectIdentified :Boolean = when (instruction.action){
                // A right turn counts as identified only when the recognizer is a
                // LicenseRecognizer, and a left turn only when it is an IdCardRecognizer.
                ActionChallengeType.TURN_HEAD_RIGHT -> ( analyzerState is LicenseRecognizer)
                ActionChallengeType.TURN_HEAD_LEFT -> (analyzerState is IdCardRecognizer)
            }
            if (isObjectIdentified) {
                // The flag is cleared together with the tint change, so this switch happens at
                // most once per instruction.
                initialHighLightState.value = false
                ic_arrowColor.value = ThemeColors.Transparent
            }
        }
    }
    Column(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both directions use the right-arrow drawable. The layer block is built from the
        // instruction and remembered per instruction, so the same block is reused across
        // recompositions.
        TintedImage(
            modifier = Modifier
                .defaultMinSize(minHeight = 32.dp)
                .graphicsLayer(remember(instruction) { RotationLambda(instruction) }),
            iconRes = R.drawable.selfie_video_action_challenge_arrow_right,
            tint = ic_arrowColor.value,
            contentDescriptionRes = R.string.cc_selfie_video_challenge_instruction_icon_content_description
        )
        SpacerVertical8Dp()
        ChallengeDescriptionText(text = instructionText)
    }
}

@Composable
fun VideoStageVoiceChallengeInstruction(voiceChallenge: VoiceChallenge) {
    val instructionText =
        stringResource(id = R.string.cc_selfie_video_voice_challenge_description_text)
    // Words are joined with hyphens, for example ["red", "blue", "green"] becomes
    // "red-blue-green". reduce throws UnsupportedOperationException on an empty list.
    val wordsText = voiceChallenge.wordsList.reduce { acc, s -> "$acc-$s" }
    Column(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The microphone icon always keeps a white tint, because voice challenges have no
        // highlight step.
        TintedImage(
            modifier = Modifier.defaultMinSize(32.dp, 32.dp),
            iconRes = R.drawable.common_microphone_icon,
            tint = ThemeColors.White,
            contentDescriptionRes = R.string.cc_selfie_video_challenge_instruction_icon_content_description
        )
        SpacerVertical8Dp()
        ChallengeDescriptionText(text = instructionText)
        SpacerVertical4Dp()
        ChallengeDescriptionText(text = wordsText)
    }
}

@Composable
fun ChallengeDescriptionText(text: String) {
    val typographyStyle = AppTypography.typography(MaterialTheme).body
    // maxLines = 2 cuts longer instruction or word strings to two lines.
    Text(
        text,
        color = ThemeColors.White,
        textAlign = TextAlign.Center,
        maxLines = 2,
        style = typographyStyle
    )
}
