package com.gallerex.sdk.presentation.common.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Keeps the screen on while this composable is in composition; the flag is cleared when it leaves.
 */
@Composable
fun KeepAwake() {
    val context = LocalContext.current
    DisposableEffect(Unit, KeepScreenOnEffect2(context))
}
