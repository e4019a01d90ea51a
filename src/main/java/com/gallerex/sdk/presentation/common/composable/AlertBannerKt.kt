/*
 * Shows an alert as a CardView with a fixed alert icon and the theme's toast colors. Background
 * and border share one color, so the border does not stand out. A null onClick is accepted: the
 * card's tap then does nothing.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.theme.extendedColors

@Composable
fun showAlert(
    alertTitle: String,
    alertDescription: String,
    onClick: (() -> Unit)? = {},
) {
    CardView(
        backgroundColor = MaterialTheme.extendedColors.toastBackground,
        borderColor = MaterialTheme.extendedColors.toastBackground,
        iconPainter = painterResource(id = R.drawable.common_alert_sign),
        iconTint = ColorFilter.tint(MaterialTheme.extendedColors.toastIcon),
        title = alertTitle,
        titleColor = MaterialTheme.extendedColors.toastTitle,
        subtitle = alertDescription,
        subtitleColor = MaterialTheme.extendedColors.toastDescription,
        onClick = { onClick?.invoke() },
    )
}
