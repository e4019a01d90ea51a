/*
 * Turns button-style parameters into a whole TopBar: the text becomes its title, and onClick
 * becomes its back callback.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun ActionButtonContent(
    text: String,
    textColor: Color,
    containerColor: Color,
    contentColor: Color,
    onClick: () -> Unit
) = TopBar(
    title = text,
    backgroundColor = containerColor,
    textColor = textColor,
    actionTextColor = contentColor,
    onBack = onClick
)
