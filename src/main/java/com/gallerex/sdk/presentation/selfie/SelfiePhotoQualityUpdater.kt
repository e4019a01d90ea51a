/*
 * Composable content block that draws Info and ignores its constructor argument.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.runtime.Composable

class SelfiePhotoQualityUpdater(@Suppress("UNUSED_PARAMETER") changedFlags: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Info()
    }
}
