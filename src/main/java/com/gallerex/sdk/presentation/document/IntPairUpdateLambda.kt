/*
 * Restart callback that re-invokes infoMessage with the captured resId and the captured flags with
 * the lowest bit set, ignoring the changed argument.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class IntPairUpdateLambda(
    @JvmField val resId: Int,
    @JvmField val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        infoMessage(resId, composer, updateChangedFlags(flags or 1))
    }
}
