/*
 * A composable slot that shows the given title string through OverlayText.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composable

internal class ViewFinderTitleLambda(
    private val title: String,
) : @Composable (() -> Unit){
    @Composable
    override fun invoke() {
        OverlayText(title)

    }
}
