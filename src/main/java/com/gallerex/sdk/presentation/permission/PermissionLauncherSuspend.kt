/*
 * A suspend callback that starts the activity-result launcher and then clears the granted and
 * denied flags in the view model.
 */
package com.gallerex.sdk.presentation.permission

import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.CoroutineScope

class PermissionLauncherSuspend(
  val launcher: ManagedActivityResultLauncher<Unit, *>,
  val viewModel: FilePermissionViewModel,
): suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Both flags are reset to false right after the launch call returns, so any earlier outcome is
    // cleared before the new result comes back.
    launcher.launch(Unit)
    false.let {
      viewModel.allPermissionsGrantedState.value = it
      it
    }
    false.let {
      viewModel.permissionDeniedState.value = it
    }
  }

}
