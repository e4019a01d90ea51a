/*
 * Restart callback that re-runs DocumentSelectorHeader with the flags captured at construction,
 * lowest bit set, and ignores the incoming changed argument.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class AltContentUpdateLambda(
    @JvmField val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        DocumentSelectorHeader(composer, updateChangedFlags(flags or 1))
    }
}
