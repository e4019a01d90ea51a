/*
 * Builds a fixed-height top app bar from a Surface that wraps a Box. BoxTopAppBar fills that Box
 * with a navigation slot, a title row inset past the slot, and trailing content, all layered in
 * the same Box. Both the slot width and the title's start inset come from the 16.dp and 72.dp
 * keylines minus a shared 4.dp padding, so they stay matched.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.presentation.theme.appTypography

/**
 * The trailing content defaults to nothing, and a null navigationIcon narrows the title inset
 * rather than leaving an empty slot.
 */
@Composable
internal fun BoxTopAppBar(
    title: @Composable BoxScope.() -> Unit,
    modifier: Modifier,
    navigationIcon: @Composable (() -> Unit)?,
    content: @Composable (BoxScope.() -> Unit) = {},
    containerColor: Color,
    contentColor: Color,
    elevation: Dp
) {

    BoxAppBar(
        containerColor = containerColor,
        contentColor = contentColor,
        elevation = elevation,
        modifier = modifier
    ) {

        // Without an icon only a 12.dp Spacer is emitted; Box children don't push each other, so
        // the title's gap comes from its own padding.
        if (navigationIcon == null)
            Spacer(modifier = navigationIconModifier)
        else {
            Row(
                modifier = actionsModifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // The icon is drawn at high content alpha, while the trailing content is given
                // medium alpha.
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.high
                ) {
                    navigationIcon()
                }
            }
        }

        // The title starts after the navigation slot (12.dp without an icon, 68.dp with one).
        Row(
            modifier = Modifier.fillMaxHeight()
                .padding(start = (if (navigationIcon == null) 16.dp else 72.dp) - TopAppBarHorizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            ProvideTextStyle(value = MaterialTheme.appTypography.textStyle) {
                // title is a BoxScope extension, so it is called on the BoxAppBar receiver to run
                // in the Box's scope.
                this@BoxAppBar.title()
            }

        }


        // Composed last, so it draws above the navigation and title layers wherever they overlap.
        CompositionLocalProvider(
            LocalContentAlpha provides ContentAlpha.medium
        ) {
            content()
        }
    }
}

private val TopAppBarHorizontalPadding = 4.dp

/**
 * Height of the inner Box, so the bar's content area is always 56.dp tall whatever modifier the
 * caller passes.
 */
internal val TopAppBarHeight = 56.dp

// Inset used in place of the navigation icon when none is given
private val navigationIconModifier = Modifier
    .width(16.dp - TopAppBarHorizontalPadding)

// Slot that holds the navigation icon
private val actionsModifier = Modifier
    .fillMaxHeight()
    .width(72.dp - TopAppBarHorizontalPadding)

@Composable
internal fun BoxAppBar(
    containerColor: Color,
    contentColor: Color,
    elevation: Dp,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit
) {

    // The caller's modifier goes to the Surface, which supplies the background, content colour and
    // elevation.
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        // Box stacks every child from the top-start corner; the bar's title row is padded past
        // the navigation slot, so the two don't overlap.
        Box(
            modifier = Modifier.fillMaxWidth().height(TopAppBarHeight),
            content = content
        )
    }
}
