/*
 * Provides a filled and an outlined action button that share a 56dp height, zero elevation in
 * every state and a corner radius taken from SdkConfig.spacing. Both read their colors from the
 * theme's extended palette and use fixed reduced-alpha colors for their disabled look.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.SdkConfig
import com.gallerex.sdk.presentation.theme.ThemeColors
import com.gallerex.sdk.presentation.theme.extendedColors

/**
 * Clips to a rounded rectangle with a corner radius of SdkConfig.spacing in dp. This matches the
 * shape passed to both buttons, so content and ripple stay inside the same corners.
 */
fun roundedClip(): Modifier = Modifier.clip(RoundedCornerShape(SdkConfig.spacing.dp))

/**
 * Filled primary button. When disabled, it drops its border and uses Mist at 40% alpha for both
 * its background and its label.
 */
@Composable
fun MainActionButton(
    modifier: Modifier,
    buttonText: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    
    // Holds the MaterialTheme object so the extendedColors extension can be read from it.
    val theme = MaterialTheme
    Button(
        modifier = modifier
            .height(56.dp)
            .then(roundedClip()),
        onClick = onClick,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(SdkConfig.spacing.dp),
        border = if (enabled) BorderStroke(1.dp, theme.extendedColors.primaryBorder) else null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = theme.extendedColors.primary,
            contentColor = theme.extendedColors.onPrimary,
            disabledBackgroundColor = ThemeColors.Mist.copy(0.4f),
            disabledContentColor = ThemeColors.Mist.copy(0.4f)
        ),
        content = {
            MainActionButtonLabel(buttonText)
        }
    )
}

@Composable
fun SecondaryActionButton(
    modifier: Modifier,
    buttonText: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    
    val theme = MaterialTheme
    // Outlined variant that always draws the secondary border. Its disabled background is surface
    // at 40% alpha composited over the overlay color, which gives an opaque tint rather than a
    // see-through fill.
    OutlinedButton(
        modifier = modifier
            .height(56.dp)
            .then(roundedClip()),
        onClick = onClick,
        enabled = true,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(SdkConfig.spacing.dp),
        border = BorderStroke(1.dp, theme.extendedColors.secondaryBorder),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = theme.extendedColors.surface,
            contentColor = theme.extendedColors.onSurface,
            disabledBackgroundColor = theme.extendedColors.surface.copy(alpha = 0.4f).compositeOver(theme.extendedColors.overlay),
            disabledContentColor = theme.extendedColors.onSurface.copy(alpha = 0.4f)
        ),
        content = {
            SecondaryActionButtonContent(buttonText)(this)
        }
    )
}
