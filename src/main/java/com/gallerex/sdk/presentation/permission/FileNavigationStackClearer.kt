/*
 * Sends the file permission flow back to its start destination through StageNavigator, using the
 * view model's nav controller.
 */
package com.gallerex.sdk.presentation.permission

import com.gallerex.sdk.navigation.StageNavigator

class FileNavigationStackClearer(
  private val viewModel: FilePermissionViewModel,
): Function0<Unit> {
  override operator fun invoke() {
    StageNavigator.stageHistory
    // requireNavHostController is read at call time, so this callback must run only while a
    // controller is attached.
    StageNavigator.navigateToStart(viewModel.requireNavHostController())
  }

}
