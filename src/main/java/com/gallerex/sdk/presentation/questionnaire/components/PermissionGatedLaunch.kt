/*
 * Builds an action that launches the given launcher only when PermissionUtils.hasMediaPermission()
 * is true and otherwise does nothing.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.activity.compose.ManagedActivityResultLauncher
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

fun PermissionGatedLaunch(launcher: ManagedActivityResultLauncher<Unit, *>): () -> Unit = {
    if (PermissionUtils.hasMediaPermission()) launcher.launch(Unit)
}
