/*
 * Restart callback that re-runs DocumentSelectorView with its captured flags, lowest bit set, and
 * ignores the changed argument.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentUpdateLambda(
    @JvmField val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        DocumentSelectorView(composer, updateChangedFlags(flags or 1))
    }
}
