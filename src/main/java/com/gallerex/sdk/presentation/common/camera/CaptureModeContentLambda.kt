package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes the instructions for the mode when their scope is invalidated
class CaptureModeContentLambda(
    val mode: CameraMode,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, helper: Int) {
        // The low bit forces the instructions to recompose rather than skip, and the passed int is
        // ignored.
        Instructions(mode, composer, updateChangedFlags(changed or 1))
    }
}
