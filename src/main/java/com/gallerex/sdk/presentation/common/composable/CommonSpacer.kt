/*
 * Provides gaps with hard-coded sizes: one horizontal gap of 8 dp and vertical gaps of 4, 8, 16
 * and 24 dp. Each one sizes a Spacer on a single axis only.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed-size spacers.
 */
@Composable
fun SpacerHorizontal8Dp() {
    // Only the width is set, so in a Row this adds 8 dp between neighbours.
    Spacer(Modifier.width(8.dp))
}

@Composable
fun SpacerVertical4Dp() {
    Spacer(Modifier.height(4.dp))
}

@Composable
fun SpacerVertical8Dp() {
    Spacer(Modifier.height(8.dp))
}

@Composable
fun SpacerVertical16Dp() {
    Spacer(Modifier.height(16.dp))
}

@Composable
fun SpacerVertical24Dp() {
    Spacer(Modifier.height(24.dp))
}
