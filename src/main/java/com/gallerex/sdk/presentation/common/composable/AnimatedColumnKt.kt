/*
 * Lays out a list of composables in a column on the theme background. When animation is off, every
 * item shows at once. When it is on, items are revealed in order, each with a 300 ms fade.
 * Visibility is held in a saveable list of flags, one per item, which a launched effect turns on
 * one at a time.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.gallerex.sdk.SdkConfig
import com.gallerex.sdk.presentation.theme.ccColors
import kotlinx.coroutines.delay

/**
 * Shows the given items in a column. When the animated flow is enabled the items
 * fade in one after another, [delayMs] apart.
 */
@Composable
internal fun AnimatedColumn(
    modifier: Modifier = Modifier,
    delayMs: Long = 100L,
    content: List<@Composable () -> Unit>,
    enabled : Boolean = SdkConfig.enableAnimation
) {
    if (!enabled) {
         Column(
            modifier = modifier
                .background(color = MaterialTheme.ccColors.background)
        ) {
            content.forEach { it() }
        }
    } else {
    // One false flag per item. Keying on the item count rebuilds the list when the count changes,
    // and saveable keeps the flags across recreation.
    val isShown = rememberSaveable(content.size) {
        mutableStateOf(content.map { false })
    }

    // Restarts when the count or the delay changes. With delayMs 100 and three items, the flags
    // flip at about 0, 100 and 200 ms.
    LaunchedEffect(content.size, delayMs) {
        isShown.value.indices.forEach { index ->
            if (index != 0) {
                delay(delayMs)
            }
            // Assigns a new list instead of mutating the old one, so the state change is observed
            // and the column recomposes.
            isShown.value = isShown.value.toMutableList().also { it[index] = true }
        }
    }

        Column(
                modifier = modifier
                .background(color = MaterialTheme.ccColors.background)
        ) {
            content.forEachIndexed { index, item ->
                key(index) {
                    // getOrNull treats a missing flag as hidden rather than throwing.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = isShown.value.getOrNull(index) == true,
                        enter = fadeIn(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)),
                    ) {
                        item()
                    }
                }
            }
        }
    }
}
