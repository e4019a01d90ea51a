/*
 * Produces an animated-visibility content lambda that places optional caller content in a
 * full-width column of height topHeight, aligned to the top and start edges and tagged
 * "topContent".
 */
package com.gallerex.sdk.presentation.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

fun AnimatedColumnTopContent(
    topHeight: Dp,
    topContent: (@Composable ColumnScope.() -> Unit)?
) : @Composable() (AnimatedVisibilityScope.() -> Unit) =
    {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("topContent")
                .height(topHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null topContent leaves an empty column that still reserves topHeight, so the
            // layout below it keeps its place.
            if(topContent != null) {
                topContent()
            }
        }
    }
