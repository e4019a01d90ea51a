/*
 * A suspend callback that passes the permission state to the view model only when every requested
 * permission is already granted.
 */
package com.gallerex.sdk.presentation.permission

import com.google.accompanist.permissions.MultiplePermissionsState
import kotlinx.coroutines.CoroutineScope

class PermissionGrantedLauncher(
  val permissionsState: MultiplePermissionsState,
  val viewModel: FilePermissionViewModel,
): suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // If any permission is still missing, nothing is called, and the view model state keeps its
    // current values.
    if(permissionsState.allPermissionsGranted) {
      viewModel.handlePermissions(permissionsState)
    }
  }

}
