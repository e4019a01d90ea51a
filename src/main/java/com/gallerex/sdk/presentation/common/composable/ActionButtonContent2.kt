/*
 * Holds MainActionButton arguments in an object usable wherever a parameterless composable lambda
 * is expected.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ActionButtonContent2(
    val modifier: Modifier,
    val text: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passes the stored values through unchanged.
        MainActionButton(modifier, text, enabled, onClick)
    }
}
