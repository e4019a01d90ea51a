/*
 * Builds a flat, fixed-height button whose content switches to a loading state, plus an indicator
 * of three white dots bouncing out of phase. The button derives two opposing animated scales from
 * the loading flag and passes them, with the text, to the content builder. The indicator keeps one
 * float state per dot, restarts each dot's coroutine whenever the enabled flag changes, and turns
 * each value into a vertical dp offset.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.presentation.theme.ThemeColors
import com.gallerex.sdk.presentation.theme.customColors

@Composable
fun LoadingButton(
    loading: Boolean,
    modifier: Modifier,
    buttonText: String,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // The two targets are always opposite, so toggling loading moves contentScale from 1 to 0
    // while loaderScale moves from 0 to 1.
    val contentScale = animateFloatAsState(targetValue = if (loading) 0f else 1f)
    val loaderScale = animateFloatAsState(targetValue = if (loading) 1f else 0f)
    // Every elevation is 0, so there is no shadow in any state. Both disabled colours are Mist at
    // alpha 0.4, and the border is drawn only while enabled.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(56.dp)
            .then(roundedClip()),
        enabled = isEnabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.customColors.buttonBackground,
            contentColor = MaterialTheme.customColors.buttonContent,
            disabledBackgroundColor = ThemeColors.Mist.copy(alpha = 40 / 100f),
            disabledContentColor = ThemeColors.Mist.copy(alpha = 40 / 100f)

        ),
        border = if (isEnabled) BorderStroke(1.dp, color = MaterialTheme.customColors.gradientAngle) else null
    ) {
        // The builder's result is invoked with the button's row scope as its argument.
        LoadingButtonContent(
            loading,
            loaderScale,
            contentScale,
            buttonText
        )(this)
    }
}

// Three dots that bounce out of phase while enabled.
@Composable
fun LoadingIndicator(
    enabled: Boolean,
    modifier: Modifier,
    strokeWidth: Dp = 10.dp
) {
    // Because the count is fixed at 3, the remember and effect calls keep a stable order. Keying
    // on enabled resets each offset to 0 and restarts its coroutine, so a disabled dot stays at 0.
    val offsets = List(3) { index ->
        val offset = remember(enabled) { mutableStateOf(0f) }
        LaunchedEffect(enabled) {
            AnimateOffsetCoroutine(animating = enabled, index = index, progress = offset)
        }
        // Reading the value during composition means every animation frame recomposes the row.
        offset.value
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each offset ranges from -6 to 6 dp; dots 0, 1 and 2 start at 0, 100 and 200 ms.
        offsets.forEach { offset ->
            LoadingDot(
                modifier = Modifier
                    .padding(horizontal = strokeWidth)
                    .width(12.dp)
                    .aspectRatio(1f)
                    .offset(y = offset.dp)
                    .semantics { }
            )
        }
    }
}

/**
 * Clipping comes before the background, so the white fill is circular; the caller's modifier sets
 * the size.
 */
@Composable
fun LoadingDot(modifier: Modifier) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(Color.White)
    )
}
