/*
 * Sends the camera permission flow back to its start destination through StageNavigator, using the
 * view model's nav controller.
 */
package com.gallerex.sdk.presentation.permission

import com.gallerex.sdk.navigation.StageNavigator

class NavigationStackClearer(
  private val viewModel: CameraPermissionViewModel,
): Function0<Unit> {
  override operator fun invoke() {
    StageNavigator.stageHistory
    StageNavigator.navigateToStart(viewModel.requireNavHostController())
  }

}
