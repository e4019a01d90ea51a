/*
 * Returns a callback that calls launcher.launch(Unit) when PermissionUtils.hasMediaPermission()
 * returns true and silently skips it otherwise.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.activity.compose.ManagedActivityResultLauncher
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

fun PermissionGatedLaunchAction(launcher: ManagedActivityResultLauncher<Unit, *>): () -> Unit = {
    if (PermissionUtils.hasMediaPermission()) launcher.launch(Unit)
}
