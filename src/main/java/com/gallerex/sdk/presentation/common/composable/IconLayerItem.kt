/*
 * Pairs a drawable resource id with a nullable color for one icon layer.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class IconLayerItem(@DrawableRes val drawableResId: Int, val color: Color?)
