/*
 * Holds a shared composable that only draws a 4dp vertical spacer.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.composable.SpacerVertical4Dp

internal class ProofOfAddressPreviewLambda {
    companion object {
        val instance: @Composable () -> Unit = {
            SpacerVertical4Dp()
        }
    }
}
