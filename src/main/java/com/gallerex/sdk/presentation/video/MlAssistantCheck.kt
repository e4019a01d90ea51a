/*
 * Sets the view model's auto-capture flag from device support and navigation data. The flag is
 * true only when a camera supports selfie video and the decoded selfie-video navigation data has
 * its ML assistant flag set to true.
 */
package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.SdkContextHolder
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.SelfieVideoStageNavigationData
import com.gallerex.sdk.presentation.common.camera.hasSupportedCamera
import com.gallerex.sdk.presentation.common.camera.CameraMode

internal suspend fun MlAssistantCheck(viewModel: VideoFaceCaptureViewModel) {
    val applicationContext = SdkContextHolder.getAppContext()
    val cameraSupported = hasSupportedCamera(
        applicationContext,
        CameraMode.SELFIE_VIDEO
    )
    // Navigation data is only read when the camera supports selfie video
    viewModel.autoCaptureEnabled = if (cameraSupported) {
        val rawNavigationData =
            NavDataDecoder.getRawNavData(viewModel.savedState, SelfieVideoStageNavigationData.serializer())
        // The cast throws if the decoded data is null or of another type.
        val selfieVideoNavigationData = rawNavigationData as SelfieVideoStageNavigationData
        val mLassistantEnabled = selfieVideoNavigationData.selfieVideo.isMLAssistantEnabled
        // A null flag counts as disabled.
        mLassistantEnabled == true
    } else {
        false
    }
}
