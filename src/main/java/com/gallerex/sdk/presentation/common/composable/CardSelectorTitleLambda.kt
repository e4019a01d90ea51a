package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.utils.CCDesign
import com.gallerex.sdk.presentation.common.utils.SpacingSize

/**
 * Medium spacer used on the card selector screen.
 */
internal object CardSelectorTitleLambda {
    /**
     * Held in an object, so every use shares one lambda instance.
     */
    val block: @Composable () -> Unit = {
        CCDesign.CCSpacer(SpacingSize.Medium, null)
    }
}
