/*
 * A composable wrapper that emits CommonCancelVerificationDialog when invoked, so it can be passed
 * by reference.
 */
package com.gallerex.sdk.presentation.dialog

import androidx.compose.runtime.Composable

internal class DialogContainerRecomposer {

    @Composable
    operator fun invoke() {
        CommonCancelVerificationDialog()
    }
}
