package com.gallerex.sdk.presentation.questionnaire.components

import androidx.activity.compose.ManagedActivityResultLauncher
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

class PermissionRequestAction(
    private val launcher: ManagedActivityResultLauncher<Unit, *>,
) : Function0<Unit> {

    override fun invoke() {
        // Launches only when media permission is already held; otherwise the tap does nothing.
        if (PermissionUtils.hasMediaPermission()) {
            launcher.launch(Unit)
        }
    }
}
