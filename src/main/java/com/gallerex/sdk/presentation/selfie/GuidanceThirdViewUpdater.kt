/*
 * Composable content block that draws SelfieCaptureGuidanceView and ignores its constructor
 * argument.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.runtime.Composable

class GuidanceThirdViewUpdater(@Suppress("UNUSED_PARAMETER") changedFlags: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SelfieCaptureGuidanceView()
    }
}
