/*
 * Composable no-argument content that renders StepMainImage each time it runs.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable

class StepGuidanceRecomposeLambda : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        StepMainImage()
    }
}
