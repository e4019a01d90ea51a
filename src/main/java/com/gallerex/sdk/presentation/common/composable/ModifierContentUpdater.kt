package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * ModifierContentUpdater
 *
 * Renderer that re-invokes [LoadingDot] with the captured modifier.
 *
 * @param modifier modifier forwarded to [LoadingDot]
 */
class ModifierContentUpdater(
    private val modifier: Modifier
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The modifier is fixed at construction, so changing it requires a new instance.
        LoadingDot(modifier)
    }
}
