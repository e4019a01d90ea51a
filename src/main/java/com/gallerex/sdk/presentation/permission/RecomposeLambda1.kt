/*
 * Re-runs PermissionCameraView.InfoSection with the given composer. It sets the lowest bit of the
 * stored changed flags before passing them through updateChangedFlags.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RecomposeLambda1(private val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        PermissionCameraView.InfoSection(composer, updateChangedFlags(changedFlags or 0b1))
    }
}
