/*
 * A no-argument callback that clears a Compose state flag by setting it to false.
 */
package com.gallerex.sdk.presentation.customerinfo

import androidx.compose.runtime.MutableState

internal class ResetFlagAction(
    private val flag: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        flag.value = false
    }
}
