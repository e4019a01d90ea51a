/*
 * Composable content block that draws InfoSection and ignores its constructor argument.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.runtime.Composable

class GuidanceViewUpdater(@Suppress("UNUSED_PARAMETER") changedFlags: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InfoSection()
    }
}
