/*
 * Renders a BackButton tinted with textColor, with onClick as its back handler.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun TopBarActionContent(textColor: Color, onClick: () -> Unit) =
    BackButton(tint = textColor, onBack = onClick)
