/*
 * Fetches the selfie video challenge instructions and passes each value the fetch emits to the
 * view model. It builds request metadata from fixed labels plus the IP address and device
 * intelligence data from the global use cases. It then asks the stage's instructions use case for
 * an upload flow and collects that flow with a ResultCollector bound to the same view model.
 */
package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.domain.usecase.video.uploadVideoFlow
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.usecase.groupedusecases.GlobalUseCases
import com.gallerex.sdk.domain.usecase.groupedusecases.SelfieVideoStageUseCases
import kotlinx.coroutines.flow.flow

internal class CollectVideoFlowCoroutine(
    private val viewModel: VideoFaceCaptureViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val getSelfieVideoInstructions =
            (UseCaseLocator.selfieVideoStageUseCases.value as SelfieVideoStageUseCases).getSelfieVideoInstructions

        val requestMetadata = RequestMetadata(
            deviceType = "mobile",
            sourceIp = (UseCaseLocator.globalUseCases.value as GlobalUseCases).getIpAddress.invoke(),
            sdkSource = "cc_android_sdk",
            sdkVersion = "1.4.16.274",
            captureMethod = "live",
            cameraName = "Front Camera",
            deviceIntelligence = (UseCaseLocator.globalUseCases.value as GlobalUseCases).getDeviceIntelligenceData.invoke()
        )
        val uploadVideoFlow = getSelfieVideoInstructions.uploadVideoFlow(requestMetadata)
        // collect suspends until the flow completes, so this coroutine lives as long as the flow
        // keeps emitting.
        uploadVideoFlow.collect(ResultCollector(viewModel))
    }
}
