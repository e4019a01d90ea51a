/*
 * Works out whether ML-assisted detection is on for the selfie stage and stores the answer in the
 * view model's isDetectionEnabled. That needs both a camera that supports selfie photo mode and a
 * navigation-data flag that is exactly true.
 */
package com.gallerex.sdk.presentation.selfie

import com.gallerex.sdk.SdkContextHolder
import com.gallerex.sdk.navigation.SelfiePhotoStageNavigationData
import com.gallerex.sdk.navigation.getRawNavData
import com.gallerex.sdk.presentation.common.camera.CameraMode
import com.gallerex.sdk.presentation.common.camera.hasSupportedCamera

internal class MLAssistantCheckCoroutine(private val uiState: SelfiePhotoQualityViewModel) {
    /**
     * Because of the == true comparison, a null isMLAssistantEnabled counts the same as false.
     */
    suspend fun check(){
        val context = SdkContextHolder.getAppContext()
        val hasValidCamera = hasSupportedCamera(context, CameraMode.SELFIE_PHOTO)
        // Navigation data is only read when a usable camera is present
        uiState.isDetectionEnabled = hasValidCamera &&
            uiState.savedState.getRawNavData(SelfiePhotoStageNavigationData.serializer())
                .selfiePhoto
                .isMLAssistantEnabled == true
    }
}
