/*
 * Tracks a video capture's action challenges in order and pairs each one with the time it was
 * detected, where -1 marks a pending challenge. Completing a challenge logs analytics for the
 * first two challenges and cancels the view model's running children. It then restarts the ready
 * coroutine, stamps the time and queues recognizer templates for the next pending challenge.
 */
package com.gallerex.sdk.presentation.video

import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.domain.analyzer.recognizer.AbstractDocumentRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.PassportRecognizer
import com.gallerex.sdk.domain.model.ActionChallenge
import com.gallerex.sdk.domain.model.ContentModel
import com.gallerex.sdk.domain.model.ActionChallengeType
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class VideoChallengeTracker(
    internal val viewModel: VideoFaceCaptureViewModel,
    challenges: ArrayList<ContentModel>
) {
    /**
     * Order matters here: the first pair still at -1 is the current challenge.
     */
    val challenges = challenges.map { it to -1L }.toMutableList()
    val completed = AtomicBoolean(false)
    internal var analyzer: AbstractDocumentRecognizer = PassportRecognizer
    val pendingTemplates = ArrayList<AbstractDocumentRecognizer>()

    fun completeCurrentChallenge(detectedTime: Long) {
         // If no challenge is pending, i is -1. The children are still cancelled, but no state
         // changes.
         val i = challenges.indexOfFirst { it.second == -1L }
         if (i == 0) viewModel.trackEvent(AnalyticsEvent.BIOMETRICS_STAGE_VIDEO_ACTION_ONE)
         else if (i == 1) viewModel.trackEvent(AnalyticsEvent.BIOMETRICS_STAGE_VIDEO_ACTION_TWO)

        if (i == 0) {
            viewModel.trackAnalyticsEvent(AnalyticsEvent2.VIDEO_FACE_CAPTURE_STEP_1)
        } else if (i == 1) {
            viewModel.trackAnalyticsEvent(AnalyticsEvent2.VIDEO_FACE_CAPTURE_STEP_2)
        }

        // Cancels work started earlier in this context before the new ready coroutine is launched
        // into it.
        viewModel.viewModelContext.cancelChildren()
        if (i != -1) {
            viewModel.faceDetected = false
            viewModel.viewModelScope.launch(viewModel.viewModelContext) {
                RunReadyCoroutine(viewModel)
            }
            // The time is stamped before templates are queued, so the templates match the
            // following challenge. For example, with two challenges pending, completing the first
            // queues templates for the second.
            challenges[i] = challenges[i].copy(second = detectedTime)
            queueTemplatesForCurrentChallenge()
        }
    }

    fun hasMultipleChallengesLeft(): Boolean = challenges.count { it.second == -1L } > 1

    internal fun queueTemplatesForCurrentChallenge() {
        (challenges.firstOrNull { it.second == -1L }?.first as? ActionChallenge)?.let { challenge ->
            val chosenTemplateSet = when (challenge.action) {
                ActionChallengeType.TURN_HEAD_LEFT ->
                    ChallengeTemplate.HEAD_TO_THE_LEFT_TEMPLATE

                ActionChallengeType.TURN_HEAD_RIGHT ->
                    ChallengeTemplate.HEAD_TO_THE_RIGHT_TEMPLATE
            }
            pendingTemplates += chosenTemplateSet.templates
        }
    }

    fun getCurrentChallenge(): ContentModel? =
        challenges.firstOrNull { (_, t) -> t == -1L }?.first
}
