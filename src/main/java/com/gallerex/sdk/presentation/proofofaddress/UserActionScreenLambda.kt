/*
 * Shared composable column content that renders StepMainImage and ignores the ColumnScope it
 * receives.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object UserActionScreenLambda : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        StepMainImage()
    }
}
