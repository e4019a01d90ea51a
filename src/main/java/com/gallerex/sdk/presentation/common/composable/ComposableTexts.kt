/*
 * Composable text wrappers that give screens shared typography and colours from the app's
 * MaterialTheme extensions. Each wrapper picks a TextStyle, in some cases by screen height, and
 * passes it with colour, alignment and modifier to Material Text. Below 641 dp of screen height,
 * the title shrinks to 28 sp and subtitles switch to smallBody. SmallBodyText hands off to
 * MarqueeText when marquee is set, which keeps a single line scrolling in a loop.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.gallerex.sdk.presentation.theme.ThemeColors
import com.gallerex.sdk.presentation.theme.appColors
import com.gallerex.sdk.presentation.theme.appTypography

@Composable
fun CommonTitleText(
    modifier: Modifier = Modifier.fillMaxWidth(),
    text: String,
    color: Color = MaterialTheme.appColors.titleText,
    textAlign: TextAlign = TextAlign.Center
) {
    // Short screens get a smaller title font
    val textStyle: TextStyle = if (LocalConfiguration.current.screenHeightDp < 641) {
        // copy keeps every other title attribute and only overrides size; a height of 640 dp gets
        // 28 sp, while 641 dp keeps the theme size.
        MaterialTheme.appTypography.title.copy(fontSize = 28.sp)
    } else {
        MaterialTheme.appTypography.title
    }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = textStyle
    )
}

@Composable
fun InstructionsText(
    modifier: Modifier = Modifier.fillMaxWidth(),
    text: String,
    color: Color = ThemeColors.White,
    textAlign: TextAlign = TextAlign.Center
) {
    val instructionStyle = MaterialTheme.appTypography.instructions


    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = instructionStyle
    )
}

/**
 * Modifier and textAlign have no defaults here, so every caller must pass both.
 */
@Composable
fun AlertDialogTitleText(
    modifier: Modifier,
    text: String,
    textAlign: TextAlign,
    color: Color = MaterialTheme.appColors.dialogTitleText ){
    val titleStyle = MaterialTheme.appTypography.dialogTitle

    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = titleStyle
    )
}

/**
 * Unlike the other wrappers, textAlign has no default and must be given.
 */
@Composable
fun SubTitleText(
    modifier: Modifier = Modifier.fillMaxWidth(),
    text: String,

    textAlign: TextAlign,
    color: Color = MaterialTheme.appColors.subtitleText
) {

    // The height comes from the current configuration, so a rotation that drops the height below
    // 641 dp also switches to smallBody.
    val titleTextStyle = if (LocalConfiguration.current.screenHeightDp < 641) {
        MaterialTheme.appTypography.smallBody
    } else {
        MaterialTheme.appTypography.body
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = titleTextStyle
    )
}

@Composable
fun CommonBodyText(
    modifier: Modifier = Modifier.fillMaxWidth(),
    text: String,
    color: Color = MaterialTheme.appColors.bodyText
) {
    val textStyle = MaterialTheme.appTypography.body
    // Alignment is fixed to Start and cannot be set by callers.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Start,
        style = textStyle
    )
}

@Composable
fun SmallBodyText(
    modifier: Modifier = Modifier.fillMaxWidth(),
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    marquee: Boolean = false,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = MaterialTheme.appColors.bodyText
) {

    if (marquee) {
        // The marquee path ignores maxLines and textAlign, since MarqueeText always shows one
        // line.
        MarqueeText(modifier, text, MaterialTheme.appTypography.smallBody, color)
    } else {
        val textStyle = MaterialTheme.appTypography.smallBody
        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            maxLines = maxLines,
            style = textStyle
        )
    }
}

@Composable
fun MarqueeText(
    modifier: Modifier,
    text: String,
    style: TextStyle,
    color: Color
) {
    // Remembered so the scroll offset survives recomposition while the animation runs.
    val scrollState = rememberScrollState()
    // Only changes to this flag matter, because it serves as the LaunchedEffect key; its value
    // means nothing.
    val visibleState = remember { mutableStateOf(true) }

    // Flipping the flag relaunches the effect, so the scroll repeats
    LaunchedEffect(visibleState.value) {
        // Suspends until the offset reaches maxValue, the width by which the text exceeds the
        // visible area.
        scrollState.animateScrollTo(scrollState.maxValue)
        // Jumps back to the start without animation, so each pass begins from the left edge.
        scrollState.scrollTo(0)
        visibleState.value = !visibleState.value
    }

    // enabled = false blocks user drags, so only the effect above moves the text.
    Text(
        text = text,
        modifier = modifier.horizontalScroll(scrollState, enabled = false),
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style
    )
}

/**
 * Heading of a section of a list.
 */
@Composable
fun SectionText(modifier: Modifier, text: String, color: Color) =
    Text(text = text, modifier = modifier, color = color, style = MaterialTheme.appTypography.PrimarySemiBoldBody)

/**
 * One entry of a list.
 */
@Composable
fun ItemText(modifier: Modifier, text: String, color: Color) =
    Text(text = text, modifier = modifier, color = color, style = MaterialTheme.appTypography.body)
