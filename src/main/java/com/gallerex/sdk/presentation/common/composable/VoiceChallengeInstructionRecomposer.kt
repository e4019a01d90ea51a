package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.model.VoiceChallenge

/**
 * Holds a voice challenge and, when invoked as a composable, renders
 * VideoStageVoiceChallengeInstruction for it.
 */
internal class VoiceChallengeInstructionRecomposer(
    private val voiceChallenge: VoiceChallenge
) {
    @Composable
    operator fun invoke() {
        VideoStageVoiceChallengeInstruction(voiceChallenge = voiceChallenge)
    }
}
