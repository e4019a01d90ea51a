/*
 * Produces an animated-visibility content lambda that wraps optional caller content in a
 * full-width column of fixed height, centred on both axes and tagged "middleContent" so UI tests
 * can find it.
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

/**
 * The returned lambda never uses its AnimatedVisibilityScope receiver, and the column still takes
 * middleHeight when middleContent is null.
 */
fun AnimatedColumnMiddleContent(
    middleHeight: Dp,
    middleContent: (@Composable ColumnScope.() -> Unit)?
): @Composable() (AnimatedVisibilityScope.() -> Unit) =
    {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("middleContent")
                .height(middleHeight),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (middleContent != null) {
                // Runs with the Column's ColumnScope as its receiver.
                middleContent()
            }
        }
    }
