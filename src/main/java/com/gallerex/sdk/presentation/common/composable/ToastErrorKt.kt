/*
 * Draws an error toast as a CardView inside a top-start Box, using a fixed alert icon, the
 * caller's title and description, and colors from ThemeColors2. A tap runs the given handler,
 * which defaults to doing nothing. showToastError wraps it and turns a nullable action into a
 * handler that does nothing when the action is null.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.theme.ThemeColors2

@Composable
fun ToastError(
    alertTitle: String,
    alertDescription: String,
    handleButtonClick: () -> Unit = {}
) {

    // One colors object supplies the icon tint, background, border, title and subtitle colors used
    // below.
    val colors = ThemeColors2.of(MaterialTheme)

    val icon = painterResource(id = R.drawable.common_alert_sign)

    val iconTint = ColorFilter.tint(colors.iconTint)

    Box(Modifier, contentAlignment = Alignment.TopStart) {
        // The border takes the background color, so no separate border color shows. CardView's
        // other parameters keep their defaults.
        CardView(
            onClick = { handleButtonClick() },
            iconPainter = icon,
            iconTint = iconTint,
            title = alertTitle,
            subtitle = alertDescription,
            backgroundColor = colors.backgroundColor,
            borderColor = colors.backgroundColor,
            titleColor = colors.titleColor,
            subtitleColor = colors.subtitleColor
        )
    }
}

/**
 * The error toast with a plain title and message; action, when given, runs on a tap.
 */
@Composable
fun showToastError(title: String, message: String, action: (() -> Unit)? = null) =
    ToastError(title, message) { action?.invoke() }
