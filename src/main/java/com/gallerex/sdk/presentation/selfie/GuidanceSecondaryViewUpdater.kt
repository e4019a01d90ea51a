/*
 * Composable content block that draws MainImage and ignores its constructor argument.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.runtime.Composable

class GuidanceSecondaryViewUpdater(@Suppress("UNUSED_PARAMETER") changedFlags: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MainImage()
    }
}
