/*
 * Footer slot content for a column layout that shows only the main image.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

val ProofOfAddressFooterContent: @Composable ColumnScope.() -> Unit = {
    MainImage()
}
