/*
 * Forwards a back-button tap, as a no-argument callback, to the camera permission view model.
 */
package com.gallerex.sdk.presentation.permission

class CameraPermissionBackButtonReference(
  private val viewModel: CameraPermissionViewModel,
): Function0<Unit> {
  override operator fun invoke() {
    viewModel.onBackButtonClick()
  }

}
