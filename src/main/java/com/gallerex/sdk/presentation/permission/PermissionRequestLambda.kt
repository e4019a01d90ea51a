/*
 * A no-argument callback that hands the captured multiple-permissions state to the file permission
 * view model for handling.
 */
package com.gallerex.sdk.presentation.permission

import com.google.accompanist.permissions.MultiplePermissionsState

class PermissionRequestLambda(
    val viewModel: FilePermissionViewModel,
    val permissionsState: MultiplePermissionsState
) : () -> Unit {

    override operator fun invoke() {
        viewModel.handlePermissions(permissionsState)
    }
}
