/*
 * A suspend callback that opens the system multiple-permission request and then resets the view
 * model's granted and denied flags to false.
 */
package com.gallerex.sdk.presentation.permission

import com.google.accompanist.permissions.MultiplePermissionsState
import kotlinx.coroutines.CoroutineScope

class PermissionRequestLaunchSuspend(
  val permissionsState: MultiplePermissionsState,
  val viewModel: FilePermissionViewModel,
): suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The request is launched first and the flags are cleared afterwards, so the screen shows
    // neither a granted nor a denied state until a new result comes in.
    permissionsState.launchMultiplePermissionRequest()
    false.let {
      viewModel.allPermissionsGrantedState.value = it
      it
    }
    false.let {
      viewModel.permissionDeniedState.value = it
    }
  }

}
