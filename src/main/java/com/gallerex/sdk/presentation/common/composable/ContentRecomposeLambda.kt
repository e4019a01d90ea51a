/*
 * Calls AspectRatioRestrictedContentPlaceholder with the stored content and stored flags, adding
 * bit 0x01 through updateChangedFlags. The int passed at call time is ignored.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ContentRecomposeLambda(
    val content: (Composer, Int) -> Unit,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        int: Int,
    ) {
        AspectRatioRestrictedContentPlaceholder(
            content,
            composer,
            updateChangedFlags(changed or 0x01)
        )
    }
}
