/*
 * Uploads the mirrored last selfie with request metadata and collects the upload flow into a stage
 * collector. An exception during mirroring becomes a UI upload error, and a null preview ends the
 * call with no UI change. Metadata and the attempt count come from the global use cases. The call
 * suspends until the flow completes.
 */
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
    val selfieBitmap = try {
        SelfieViewModel.mirrorLastSelfie(this)
    } catch (e: Exception) {
        updateUiState(
            isLoading = false,
            error = CommonError(
                errorCode = GalleRexErrorCode.UploadError,
                errorMessage = "No Image"
            )
        )

        return
    }

    if (selfieBitmap == null) {
        return
    }

    val uploadSelfie = UseCaseLocator.selfiePhotoStageUseCases.value.pushSelfiePhoto

    val globalUseCases = UseCaseLocator.globalUseCases.value
    val metaDataRequest = RequestMetadata(
        captureMethod = "live",
        cameraName = "Front Camera",
        sourceIp = globalUseCases.getIpAddress.invoke(),
        deviceIntelligence = globalUseCases.getDeviceIntelligenceData.invoke()
    )

    // The count is only passed to the use case as uploadAttempts, and this function itself makes
    // one invoke call.
    val maxUploadAttempts = globalUseCases.getNumberOfSelfieUploadAttempts.invoke()

    uploadSelfie.invoke(
        uploadAttempts = maxUploadAttempts,
        bitmap = selfieBitmap,
        requestMetadata = metaDataRequest
    ).collect(SelfieStageCollector(this, activity))
}
