package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes the toast when its scope is invalidated
class EmptyCameraContentLambda(
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, helper: Int) {
        // The low bit forces the toast to recompose, and the incoming int is ignored.
        VideoTooLongToast(composer, updateChangedFlags(changed or 1))
    }
}
