/*
 * Continues past the camera permission screen. It logs an analytics event, then decodes which
 * capture stage's navigation data is held in the saved state and navigates to that stage. Each of
 * the four supported data types maps to its own destination, and two of them are adjusted on the
 * way.
 */
package com.gallerex.sdk.presentation.permission

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.navigation.DocumentCountryScannerFront
import com.gallerex.sdk.navigation.DocumentStageNavigationData
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.ProofOfAddressScannerFront
import com.gallerex.sdk.navigation.ProofOfAddressStageNavigationData
import com.gallerex.sdk.navigation.SelfiePhotoScanner
import com.gallerex.sdk.navigation.SelfiePhotoStageNavigationData
import com.gallerex.sdk.navigation.SelfieVideoScanner
import com.gallerex.sdk.navigation.SelfieVideoStageNavigationData

class PermissionStageNavigator(
  val viewModel: CameraPermissionViewModel,
): Function0<Unit> {
  override operator fun invoke() {
    // The event is logged before decoding, so it is recorded even when decoding ends in an
    // exception.
    viewModel.trackAnalyticsEvent(AnalyticsEvent2.CAMERA_PERMISSION)
    // The saved state is decoded against four serializers, and the result's runtime type chooses
    // the branch. Any other result, including an unsupported type, throws
    // UnsupportedOperationException.
    when(val navStep = NavDataDecoder.getRawNavData(
      viewModel.savedState,
      DocumentStageNavigationData.serializer(),
      ProofOfAddressStageNavigationData.serializer(),
      SelfiePhotoStageNavigationData.serializer(),
      SelfieVideoStageNavigationData.serializer(),
    )) {
      is DocumentStageNavigationData -> {
        // The document stage is entered with isNfcEnabled forced to false, whatever value was
        // stored.
        DocumentCountryScannerFront.navigateToDocumentStage(viewModel.requireNavHostController(), navStep.copy(isNfcEnabled = false))
      }
      is ProofOfAddressStageNavigationData -> {
        // Proof of address continues with isTwoSided set to false on a copy of the stored data.
        ProofOfAddressScannerFront.navigateWithData(viewModel.requireNavHostController(), navStep.copy(isTwoSided = false))
      }
      is SelfiePhotoStageNavigationData -> {
        // Selfie photo data is forwarded unchanged.
        SelfiePhotoScanner.navigateTo(viewModel.requireNavHostController(), navStep)
      }
      is SelfieVideoStageNavigationData -> {
        // Selfie video data is forwarded unchanged.
        SelfieVideoScanner.navigate(viewModel.requireNavHostController(), navStep)
      }
      else -> throw UnsupportedOperationException()
    }
  }
}
