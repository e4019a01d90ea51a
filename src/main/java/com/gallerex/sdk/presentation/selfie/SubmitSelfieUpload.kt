package com.gallerex.sdk.presentation.selfie

import android.app.Activity
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.common.CommonError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SelfieViewModel.submitSelfieUpload(
    activity: Activity
) {
    // The mirrored copy is what gets uploaded. Any exception here is shown as an UploadError with
    // "No Image".
    val selfieBitmap = try {
        SelfieViewModel.mirrorLastSelfie(this)
    } catch (e: Exception) {
        updateUiState(
            state = false,
            error = CommonError(
                errorCode = GalleRexErrorCode.UploadError,
                errorMessage = "No Image"
            )
        )

        return
    }

    // With no stored selfie this returns without any UI update.
    if (selfieBitmap == null) {
        return
    }

    val uploadSelfie = UseCaseLocator.recognizerLazyI.value.pushSelfiePhoto

    val globalUseCases = UseCaseLocator.recognizerLazyB.value
    val metaDataRequest = RequestMetadata(
        facingMode = "live",
        source = "Front Camera",
        ipAddress = globalUseCases.getIpAddress.invoke(),
        deviceInformation = globalUseCases.getDeviceIntelligenceData.invoke()
    )

    // This count is handed to the upload use case as its attempt limit.
    val maxUploadAttempts = globalUseCases.getNumberOfSelfieUploadAttempts.invoke()

    uploadSelfie.invoke(
        uploadAttempts = maxUploadAttempts,
        bitmap = selfieBitmap,
        requestMetadata = metaDataRequest
    ).collect(object : FlowCollector<SdkStage> {
        override suspend fun emit(value: SdkStage) {
            when (value) {
                is SdkStage.SelfieUpload.Success -> {
                    // Success finishes the activity with the session token result built from the
                    // response model.
                    val bundle = SessionTokenResult(value.model)
                    bundle.finishActivityWithResult(activity)
                }

                is SdkStage.SelfieUpload.SelfieError -> {
                    // A selfie-specific error sends the user back to another selfie attempt with
                    // the error screen shown.
                    switchToSelfieAttempt(activity, hideErrorScreen = false)
                }

                is SdkStage.SelfieUpload.Error -> {
                    // Other errors show the server status text as an UploadError.
                    updateUiState(
                        state = false,
                        error = CommonError(
                            errorCode = GalleRexErrorCode.UploadError,
                            errorMessage = value.statusText
                        )
                    )
                }
            }
        }
    })
}
