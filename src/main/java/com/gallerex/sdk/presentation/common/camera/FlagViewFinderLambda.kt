/*
 * A composable slot that shows TakePictureButton, where value sets capturing and each click runs
 * the RetryCameraAction, which calls controller.run().
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composable

internal class FlagViewFinderLambda(
    private val value: Boolean,
    private val action: RetryCameraAction,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        TakePictureButton(
            capturing = value,
            onClick = action,
        )
    }
}
