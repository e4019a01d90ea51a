/*
 * Wraps a resource id as a (Composer, Int) lambda so Info can be called later with it and the
 * stored changed flags.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class IconResourceContentWrapper(
    private val resourceId: Int,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, cId: Int) {
        Info(
            resourceId,
            composer,
            updateChangedFlags(changedBits or 1)
        )
    }
}
