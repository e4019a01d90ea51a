/*
 * Restart lambda that re-invokes PermissionView.InfoSection with the changed flags saved at
 * construction, lowest bit set, passed through updateChangedFlags.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CameraContentRecomposer(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PermissionView.InfoSection(composer, updateChangedFlags(changed or 1))
    }
}
