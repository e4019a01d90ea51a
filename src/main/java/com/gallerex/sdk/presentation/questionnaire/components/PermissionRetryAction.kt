/*
 * Launches the Unit-input launcher only when media permission is held; otherwise the call does
 * nothing.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.activity.compose.ManagedActivityResultLauncher
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

class PermissionRetryAction(
    private val launcher: ManagedActivityResultLauncher<Unit, *>,
) : Function0<Unit> {

    override fun invoke() {
        if (PermissionUtils.hasMediaPermission()) {
            launcher.launch(Unit)
        }
    }
}
