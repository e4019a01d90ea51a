package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renderer that re-invokes [LoadingButton] with the captured arguments.
 *
 * @param enabled whether the button is interactive
 * @param modifier layout modifier applied to the button
 * @param text button label text
 * @param loading whether the action is currently running
 * @param onClick click callback
 */
class LoadingButtonUpdater(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val text: String,
    private val loading: Boolean,
    private val onClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are passed by position in the order loading, modifier, text, enabled, onClick.
        // New values need a new instance.
        LoadingButton(loading,modifier,text,enabled,onClick)
    }
}
