/*
 * Click handler for the video intro screen. It logs the intro analytics event, then picks the next
 * destination from the current permission state. It then navigates there with the intro view
 * model's stage navigation data, so that view model must be built before the click.
 */
package com.gallerex.sdk.presentation.video

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.SdkContextHolder
import com.gallerex.sdk.navigation.SelfieVideoCaptureGuidance
import com.gallerex.sdk.navigation.SelfieVideoPermissionCamera
import com.gallerex.sdk.navigation.SelfieVideoPermissionMic
import com.gallerex.sdk.navigation.SelfieVideoScanner
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

internal class SelfieVideoIntroClickAction(
  private val viewModel: SelfieVideoIntroViewModel,
) : () -> Unit {
  override operator fun invoke() {
    viewModel.trackAnalyticsEvent(AnalyticsEvent2.VIDEO_FACE_INTRO)

    SelfieVideoCaptureGuidance.run {
      // The value from requireNavHostController and the stage data below are both passed to
      // navigate on whichever destination the when picks.
      val componentActivity = BaseViewModel.requireNavHostController()

      val stageNavigationData = viewModel.stageNavigationData

      // Ask for the microphone first, then the camera, before opening the scanner
      when {
        ContextCompat.checkSelfPermission(
          SdkContextHolder.getAppContext(),
          Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED -> {
          SelfieVideoPermissionMic
        }

        // Reached only when RECORD_AUDIO is granted, so the scanner opens only when both the
        // microphone and camera permissions are held.
        !PermissionUtils.hasCameraPermission() -> {
          SelfieVideoPermissionCamera
        }

        else -> {
          SelfieVideoScanner
        }
      }.navigate(componentActivity, stageNavigationData)

    }
  }
}
