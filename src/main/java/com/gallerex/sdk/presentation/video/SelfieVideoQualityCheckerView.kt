/*
 * Builds the screen where the user reviews a recorded selfie video before confirming it.
 * SelfieVideoQualityCheckerView reads the view model's UI state and shows a spinner while loading.
 * Otherwise it shows a screen whose primary button confirms, while its secondary button, top back
 * action and system back all reset the stage. VideoView plays the recorded file with ExoPlayer,
 * shows a caption for the challenge ahead of the current frame, and offers a play icon that
 * restarts playback. InfoSection and voiceChallengeDescription supply the info list and the voice
 * caption text.
 */
package com.gallerex.sdk.presentation.video

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.ActionChallenge
import com.gallerex.sdk.domain.model.ContentModel
import com.gallerex.sdk.domain.model.VoiceChallenge
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.common.composable.centeredLoadingIndicator
import com.gallerex.sdk.presentation.common.composable.AnimatedColumn
import com.gallerex.sdk.presentation.theme.ThemeColors
import com.gallerex.sdk.presentation.theme.appColors
import com.gallerex.sdk.presentation.theme.appTypography
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gallerex.sdk.domain.model.ActionChallengeType
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.google.android.exoplayer2.MediaItem
import kotlinx.coroutines.flow.collect

/**
 * viewModel() returns the instance scoped to the nearest view model store owner, so recompositions
 * reuse one SelfieVideoViewModel.
 */
@Composable
fun SelfieVideoQualityCheckerView() {
    val viewModel: SelfieVideoViewModel = viewModel()

    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so the stage is tracked once when this screen enters composition.
        viewModel.trackEvent(AnalyticsEvent.BIOMETRICS_STAGE_VIDEO_CHECK_QUALITY)
    }

    val state = viewModel.uiStateHolder.value
    // The cast throws ClassCastException if the composition's context is not itself an Activity,
    // such as a wrapped context. The confirm action needs the activity.
    val activity = LocalContext.current as Activity

    // Back is ignored while loading; otherwise it goes back to record again.
    BackHandler(enabled = !state.isLoading, onBack = ResetStageAction(viewModel))

    if (state.isLoading) {
        centeredLoadingIndicator()
    } else {
        // The primary button confirms the recording through VideoFaceCaptureConfirmAction, which
        // gets the activity as well as the view model.
        val primaryActionButton = ButtonSettings(
            buttonText = stringResource(R.string.cc_selfie_video_quality_checker_main_action_button_text),
            onClick = VideoFaceCaptureConfirmAction(viewModel, activity),
        )

        // The secondary button, the screen's back action and system back all run ResetStageAction,
        // so each one leaves this screen the same way.
        val secondaryActionButton = ButtonSettings(
            buttonText = stringResource(R.string.cc_selfie_video_quality_checker_secondary_action_button_text),
            onClick = ResetStageAction(viewModel),
        )

        UserActionScreen(
            title = stringResource(R.string.cc_scanner_quality_checker_screen_title),
            onBack = ResetStageAction(viewModel),
            topContent = { with(VideoCheckerActionLambda(state)) { it.invoke() } },
            content = { with(VideoCheckerOverlayLambda(state)) { it.invoke() } },
            isLoading = state.isLoading,
            buttonSettings = primaryActionButton,
            secondaryButtonSettings = secondaryActionButton,
            bottomBarLogo = state.bottomBarLogo,
        )
    }
}

/**
 * When data is null, both uri and the challenge list are null, so no caption is ever shown.
 */
@Composable
fun VideoView(data: SelfieVideoQualityCheckerViewData?) {
    val uri = data?.videoFileUri
    val challenges = data?.challengesTimeList
    val currentChallenge = remember { mutableStateOf<ContentModel?>(null) }
    val isPlaying = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The player is keyed on uri only. A new uri builds a new player and listener, but a new
    // challenge list with the same uri stays captured by the old listener.
    val player = remember(uri) {
        SimpleExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.Builder().setUri(uri).build())
            prepare()
            // Runs for each video frame about to be rendered, comparing challenge timestamps in
            // milliseconds with presentationTimeUs / 1000. For example, with challenges at 2000
            // and 5000 and a frame at 3,000,000 us, only 5000 is still ahead, so that challenge is
            // shown. From 5,000,000 us on, nothing is ahead and the caption clears.
            setVideoFrameMetadataListener { presentationTimeUs, _, _, _ ->
                // Nearest challenge whose timestamp is still ahead of the current frame
                challenges
                    ?.filter { it.second.toLong() > presentationTimeUs / 1000 }
                    ?.minWithOrNull { left, right -> left.second.compareTo(right.second) }?.let { challenge ->
                        currentChallenge.value = challenge.first
                    }
                    ?: run {
                        // Reached both when challenges is null and when no challenge remains ahead
                        // of the frame.
                        currentChallenge.value = null
                    }
            }
            // isPlaying is passed only to this listener here, and the play icon below shows while
            // it is false.
            addListener(GuidanceContent(isPlaying))
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(0.9f).padding(top = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier.fillMaxSize(0.9f),
            contentAlignment = Alignment.Center
        ) {
            AndroidView(
                factory = PlayerViewFactory(context, player)
            )
            // Keyed on player, so the effect from PlayerDisposableEffectLambda is disposed and
            // rerun when the remembered player is replaced, and disposed when this leaves
            // composition.
            DisposableEffect(player, Unit, effect = PlayerDisposableEffectLambda(player))
            // A caption appears only while a challenge is current. Other ContentModel types get an
            // empty string but still draw the shaded bar.
            currentChallenge.value?.let { challenge ->
                val description = when (challenge) {
                    is ActionChallenge -> {
                        when (challenge.action) {
                            ActionChallengeType.TURN_HEAD_LEFT -> stringResource(R.string.cc_selfie_video_action_challenge_turn_head_left_text)
                            ActionChallengeType.TURN_HEAD_RIGHT -> stringResource(R.string.cc_selfie_video_action_challenge_turn_head_right_text)
                        }
                    }
                    is VoiceChallenge -> {
                        voiceChallengeDescription(voiceChallenge = challenge)
                    }
                    else -> ""
                }

                Text(
                    description,
                    modifier = Modifier.fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .height(IntrinsicSize.Min)
                        .padding(4.dp)
                        .background(ThemeColors.Shadow),
                    color = MaterialTheme.appColors.overlayText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.body
                )
            }
        }
        if (!isPlaying.value) {
            Image(
                painter = painterResource(R.drawable.selfie_video_play_icon),
                contentDescription = stringResource(R.string.cc_selfie_video_quality_checker_play_video_icon_context_description),
                modifier = Modifier
                    .fillMaxSize(0.2f)
                    .clickable {
                        // Seeking to 0 before play makes each tap restart from the beginning,
                        // including after playback has ended.
                        player.seekTo(0)
                        player.play()
                    }
            )
        }
    }
}

@Composable
fun InfoSection() {
    val contents = listOf(
        SelfieVideoQualityCheckerItemLambda1,
        SelfieVideoQualityCheckerItemLambda2,
        SelfieVideoQualityCheckerItemLambda3,
    )

    AnimatedColumn(
        content = contents,
    )
}

@Composable
fun voiceChallengeDescription(voiceChallenge: VoiceChallenge): String {
    val intro = stringResource(R.string.cc_selfie_video_voice_challenge_description_text)
    // Joins the words with hyphens: ["red", "blue", "sun"] gives "red-blue-sun". A single word is
    // returned unchanged, and an empty wordsList makes reduce throw.
    val wordsList = voiceChallenge.wordsList.reduce { acc, s ->
        acc + "-" + s
    }
    return "$intro\n$wordsList"
}
