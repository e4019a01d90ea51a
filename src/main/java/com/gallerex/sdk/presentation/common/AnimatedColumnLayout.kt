/*
 * Lays out a full-height screen as a scrollable top band and middle band above a bottom action
 * area, with the band heights taken as fractions of the screen height. When isWhiteLabeled is set,
 * each of the three parts stays out of composition until its saved visibility flag turns on, and
 * is then wrapped in AnimatedVisibility. Otherwise the parts are drawn directly and carry test
 * tags. BottomArea puts BottomAreaContent in a Surface, and BottomAreaContent shows a loading
 * indicator, a loading button or a main button, plus an optional secondary button.
 */
package com.gallerex.sdk.presentation.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.gallerex.sdk.SdkConfig
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.theme.ThemeColors2
import com.gallerex.sdk.presentation.common.composable.SpacerVertical4Dp
import com.gallerex.sdk.presentation.common.composable.SecondaryActionButton
import com.gallerex.sdk.presentation.common.composable.MainActionButton
import com.gallerex.sdk.presentation.common.composable.LoadingButton
import com.gallerex.sdk.presentation.common.composable.InfiniteCircularIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.background

@Composable
fun AnimatedColumnLayout(
    topContent: @Composable (ColumnScope.() -> Unit)?,
    middleContent: @Composable (ColumnScope.() -> Unit)?,
    firstContent: ButtonSettings?,
    secondContent: ButtonSettings?,
    isExpanded: Boolean,
    scrollState: ScrollState,
    isWhiteLabeled: Boolean = SdkConfig.enabled
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // The top band takes a fifth of the screen only when topContent exists, so an 800dp screen
    // gives 160dp and a missing topContent gives 0dp.
    val topHeight = if (topContent != null) screenHeight * 0.2f else 0.dp
    // The middle band shrinks when a second button needs room and on screens under 641dp, and it
    // takes the top band's 0.2 when there is no topContent. For example, 800dp with a second
    // button and no top gives (0.5 + 0.2) * 800 = 560dp, while 600dp with no second button but a
    // top band gives 0.57 * 600 = 342dp.
    val middleHeight = (if (secondContent != null) {
        if (screenHeight < 641.dp) 0.4f else 0.5f
    } else {
        if (screenHeight < 641.dp) 0.57f else 0.6f
    } + if (topContent == null) 0.2f else 0f) * screenHeight

    // Animation states for content transitions
    val showContent = rememberSaveable { mutableStateOf(!isWhiteLabeled) }
    val showText = rememberSaveable { mutableStateOf(!isWhiteLabeled) }
    val showButtons = rememberSaveable { mutableStateOf(!isWhiteLabeled) }

    // The flags start false only in the white-labeled case, and this effect is the only place that
    // hands them to delayedStateReveal. It is keyed on Unit, so it runs once while the layout
    // stays in composition, and rememberSaveable keeps the flag values across recreation.
    if (isWhiteLabeled) {
        LaunchedEffect(Unit) {
            delayedStateReveal(showContent, showText, showButtons)
        }
    }

    // The weighted Box takes all the height left over after the bottom area. As a result, only the
    // top and middle bands scroll, while the buttons stay pinned below them.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Content area with scroll
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
            ) {
                // Animated top content
                if (isWhiteLabeled) {
                    // Nothing is composed for the top band until showContent is true, so its
                    // height is not reserved before then and later content sits higher until it
                    // appears.
                    if (showContent.value) {
                        AnimatedVisibility(
                            visible = showContent.value,
                            enter = fadeIn(animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing))
                        ) {
                            AnimatedColumnTopContent(topHeight, topContent)(this)
                        }
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("topContent")
                            .height(topHeight),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // With no topContent this column is still composed, but topHeight is 0dp,
                        // so it takes no space.
                        topContent?.invoke(this)
                    }
                }

                // Animated middle content
                if (isWhiteLabeled) {
                    if (showText.value) {
                        AnimatedVisibility(
                            visible = showText.value,
                            enter = fadeIn(animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing))
                        ) {
                            AnimatedColumnMiddleContent(middleHeight, middleContent)(this)
                        }
                    }
                } else {
                    // The middle content is centred both vertically and horizontally within its
                    // fixed-height band.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("middleContent")
                            .height(middleHeight),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        middleContent?.invoke(this)
                    }
                }
            }
        }

        // Animated buttons area at the bottom
        if (isWhiteLabeled) {
            if (showButtons.value) {
                AnimatedVisibility(
                    visible = showButtons.value,
                    enter = fadeIn(animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing))
                ) {
                    AnimatedColumnBodyContent(firstContent, secondContent, isExpanded)(this)
                }
            }
        } else {
            // The plain path shows the bottom area at once, with no reveal flag to wait for.
            BottomArea(firstContent, secondContent, isExpanded)
        }
    }
}

@Composable
fun BottomArea(
    firstContent: ButtonSettings?,
    secondContent: ButtonSettings?,
    isExpanded: Boolean
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("bottomContent")
    ) {
        BottomAreaContent(firstContent, secondContent, isExpanded)
    }
}

/**
 * The action buttons, or a loading indicator when there are no buttons and the layout is not
 * compact. With both buttons, two spacers separate them.
 */
@Composable
fun BottomAreaContent(
    firstContent: ButtonSettings?,
    secondContent: ButtonSettings?,
    isExpanded: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColors2.colors(MaterialTheme).bottomAreaBackground)
    ) {
        // With no buttons, an expanded layout draws nothing in this column apart from its
        // background.
        if (firstContent == null && secondContent == null) {
            if (!isExpanded) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    InfiniteCircularIndicator()
                }
            }
        } else {
            if (firstContent != null) {
                // isLoadingButton selects LoadingButton, which, unlike MainActionButton, also
                // receives isExpanded.
                if (firstContent.isLoadingButton) {
                    LoadingButton(isExpanded, Modifier.fillMaxWidth(), firstContent.buttonText, firstContent.enabled, firstContent.onClick)
                } else {
                    MainActionButton(Modifier.fillMaxWidth(), firstContent.buttonText, firstContent.enabled, firstContent.onClick)
                }
                // This spacer stays even when there is no second button, leaving 4dp below a lone
                // first button.
                SpacerVertical4Dp()
            }
            if (secondContent != null) {
                SpacerVertical4Dp()
                SecondaryActionButton(Modifier.fillMaxWidth(), secondContent.buttonText, false, secondContent.onClick)
                SpacerVertical4Dp()
            }
        }
    }
}
