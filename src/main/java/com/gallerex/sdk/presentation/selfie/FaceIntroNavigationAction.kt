/*
 * Action run on leaving the face intro. It logs the FACE_INTRO analytics event and then navigates
 * onward, passing the selfie photo from the view model's decoded stage data. The image source in
 * that data is always the camera, and the destination depends on the current camera permission.
 */
package com.gallerex.sdk.presentation.selfie

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.navigation.CaptureSource
import com.gallerex.sdk.navigation.SelfiePhotoPermissionCamera
import com.gallerex.sdk.navigation.SelfiePhotoScanner
import com.gallerex.sdk.navigation.SelfiePhotoStageNavigationData
import com.gallerex.sdk.navigation.SelfiePhotoStageRoute
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

internal class FaceIntroNavigationAction(private val viewModel: SelfiePhotoCaptureViewModel) : () -> Unit {
    override fun invoke() {
        val captureSource = CaptureSource.CAMERA
        viewModel.trackAnalyticsEvent(AnalyticsEvent2.FACE_INTRO)

        val navController = viewModel.requireNavHostController()
        val selfiePhotoNavigationData = SelfiePhotoStageNavigationData(
            selfiePhoto = viewModel.stageData.selfiePhoto,
            resultImageSource = captureSource,
        )

        // Without camera permission, the user sees the permission screen instead of the scanner.
        val navigation: SelfiePhotoStageRoute = if (PermissionUtils.hasCameraPermission()) {
            SelfiePhotoScanner
        } else {
            SelfiePhotoPermissionCamera
        }

        navigation.navigateTo(navController, selfiePhotoNavigationData)
    }
}
