/*
 * Shows a drawable icon, recolored with one tint, that fades in over 600 ms when it first enters
 * composition; saved state records that it has been shown.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.presentation.theme.sdkColors

@Composable
internal fun TintedImage(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    tint: Color = MaterialTheme.sdkColors().iconTint,
    @StringRes contentDescriptionRes: Int
) {
    // Starts false so the first frame is hidden; rememberSaveable keeps it true after recreation,
    // so a restored screen shows the icon without replaying the fade.
    val visible = rememberSaveable { mutableStateOf(false) }
    // Runs once per entry into composition, after the hidden frame, which lets AnimatedVisibility
    // play its enter transition.
    LaunchedEffect(key1 = Unit){ visible.value = true }
    AnimatedVisibility(visible = visible.value, enter = fadeIn(animationSpec = tween(durationMillis = 600))) {
        // ColorFilter.tint paints the drawable in the tint color.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = stringResource(contentDescriptionRes),
            modifier = modifier,
            colorFilter = ColorFilter.tint(tint)
        )
    }
}
