/*
 * Uploads the session's video file to the session's upload URL and hands each flow emission to a
 * collector sharing this view model and activity.
 */
package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.domain.usecase.video.uploadSelfieVideoFlow
import android.app.Activity
import com.gallerex.sdk.di.UseCaseLocator

internal class SelfieVideoUploadAction(
    private val viewModel: SelfieVideoViewModel,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        // A null session means no upload and no collected result.
        viewModel.session?.let { session ->
            UseCaseLocator.selfieVideoStageUseCases.value.pushSelfieVideo
                .uploadSelfieVideoFlow(session.videoFileUri, session.videoUploadUrl)
                .collect(
                    SelfieVideoResultCollector(viewModel, activity)
                )
        }
    }
}
