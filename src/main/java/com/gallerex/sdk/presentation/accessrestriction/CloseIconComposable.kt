/*
 * A singleton composable function object that draws the Material filled close icon.
 */
package com.gallerex.sdk.presentation.accessrestriction

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/**
 * The close icon of the access-restriction screen.
 */
internal object CloseIconComposable : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // contentDescription is null, so screen readers announce no label for the icon itself.
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}
