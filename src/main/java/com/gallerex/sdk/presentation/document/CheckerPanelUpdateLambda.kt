/*
 * Restart callback that re-invokes errorMessage with the captured CommonResult. It passes the
 * captured flags with the lowest bit set through updateChangedFlags and ignores the incoming
 * changed value.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.gallerex.sdk.presentation.common.CommonResult

class CheckerPanelUpdateLambda(
    @JvmField val content: CommonResult,
    @JvmField val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        errorMessage(content, composer, updateChangedFlags(flags or 1))
    }
}
