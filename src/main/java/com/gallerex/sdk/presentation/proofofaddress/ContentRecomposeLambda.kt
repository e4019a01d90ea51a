/*
 * Composable no-argument content that renders StepInfoSection each time it runs.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable

class ContentRecomposeLambda : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        StepInfoSection()
    }
}
