/*
 * Builds the shared screen frame: a top bar with an optional back button, the caller's content
 * with an optional loading indicator, and a bottom logo strip. ScreenView picks one of two
 * layouts. Overlay stacks everything in one full-size Box, so the bar and logo float over the
 * content. Column puts the bar above a padded content area and overlays the logo at the bottom.
 * Logo chooses what the strip shows from the ResourceContent variant, and TopBar with BackButton
 * renders the header.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.AbstractTextResource
import com.gallerex.sdk.domain.model.DrawableLogo
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.domain.model.NoneContent
import com.gallerex.sdk.domain.model.ResourceContent
import com.gallerex.sdk.domain.model.TextResource
import com.gallerex.sdk.domain.model.TextString
import com.gallerex.sdk.presentation.theme.themeColors
import com.gallerex.sdk.presentation.theme.Transparent
import com.gallerex.sdk.presentation.theme.themeColors
import com.gallerex.sdk.presentation.theme.themeTypography

/**
 * Entry point for a screen. startColor becomes the top bar background and endColor its title
 * colour, so the default gives a transparent bar with themed title text. A null onBack hides the
 * back button.
 */
@Composable
fun ScreenView(
    screenTitle: String,
    bottomLogoState: ResourceContent,
    centeredLogo: Boolean,
    fullScreen: Boolean = false,
    startColor: Color = Transparent,
    endColor: Color = MaterialTheme.themeColors.topBarTitle,
    backgroundColor: Color = MaterialTheme.themeColors.screenBackground,
    onBack: (() -> Unit)?,
    loading: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    Surface(
        color = backgroundColor
    ) {
        // With fullScreen the content runs under the top bar and the logo. Otherwise the bar takes
        // its own row above the content.
        if (fullScreen) {
            Box(modifier = Modifier.fillMaxSize()) {
                Overlay(screenTitle, bottomLogoState, centeredLogo, startColor, endColor, onBack, loading, content)
            }
        } else {
            // Given this argument list, the call goes to the Column composable below, not the
            // Compose layout Column.
            Column(screenTitle, bottomLogoState, centeredLogo, startColor, endColor, onBack, loading, content)
        }
    }
}

/**
 * Children of a Box are drawn in call order, so content comes first and sits at the back. The
 * loading indicator, top bar and logo are drawn over it.
 */
@Composable
fun BoxScope.Overlay(
    screenTitle: String,
    bottomLogoState: ResourceContent,
    centeredLogo: Boolean,
    startColor: Color,
    endColor: Color,
    onBack: (() -> Unit)?,
    loading: Boolean,
    content: @Composable BoxScope.() -> Unit
) {
    content()
    if (loading) {
        centeredLoadingIndicator()
    }
    TopBar(screenTitle, startColor, endColor, onBack = onBack)
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Logo(bottomLogoState, centeredLogo)
    }
}

/**
 * The outer Box aligns to BottomCenter so that Logo, added after the inner Column, sits on top of
 * the screen's bottom edge.
 */
@Composable
fun Column(
    screenTitle: String,
    bottomLogoState: ResourceContent,
    centeredLogo: Boolean,
    startColor: Color,
    endColor: Color,
    onBack: (() -> Unit)?,
    loading: Boolean,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            TopBar(screenTitle, startColor, endColor, onBack = onBack)
            // The 28.dp bottom padding keeps the content and the indicator above the strip where
            // the logo is overlaid.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 28.dp)
            ) {
                content()
                if (loading) {
                    centeredLoadingIndicator()
                }
            }
        }
        Logo(bottomLogoState, centeredLogo)
    }
}

/**
 * Draws the bottom strip for each ResourceContent variant. EmptyContent shows the built-in text
 * logo, NoneContent shows nothing, and custom logos can be merged with the built-in one.
 */
@Composable
fun Logo(bottomLogoState: ResourceContent,
         centeredLogo: Boolean) {
    when (bottomLogoState) {
        EmptyContent -> {
            Image(
                painter = painterResource(id = R.drawable.comply_cube_text_logo),
                contentDescription = stringResource(id = R.string.cc_bottom_bar_logo_content_description),
                modifier = Modifier
                    .padding(8.dp)
            )
        }
        NoneContent -> {

        }
        is DrawableLogo -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In the merged, non-centred case the three row children weigh 0.39 + 0.22 + 0.39
                // = 1.0, so the custom logo and the built-in logo each get 39% of the width around
                // the ampersand. In every other case this Image is the only weighted child and
                // fills the row.
                val bottomLogoModifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp)
                    .weight(if (bottomLogoState.merged && !centeredLogo) 0.39f else 1f)
                Image(
                    painter = painterResource(
                        id = bottomLogoState.customLogoImageResourceId
                    ),
                    contentDescription = stringResource(id = R.string.cc_bottom_bar_logo_content_description),
                    modifier = bottomLogoModifier,
                    alignment = if (centeredLogo) Alignment.Center else Alignment.CenterEnd
                )

                if (!centeredLogo && bottomLogoState.merged) {
                    Text(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .weight(0.22f),
                        text = stringResource(id = R.string.cc_bottom_logo_ampersand),
                        fontSize = MaterialTheme.themeTypography.bottomLogo.fontSize / LocalDensity.current.fontScale,
                        style = MaterialTheme.themeTypography.bottomLogo,
                        color = MaterialTheme.themeColors.bottomLogoSeparator,
                        textAlign = TextAlign.Center
                    )

                    val galleRexLogoModifier = Modifier
                        .padding(top = 8.dp, bottom = 8.dp)
                        .weight(0.39f)
                    Image(
                        painter = painterResource(
                            id = R.drawable.comply_cube_text_logo
                        ),
                        contentDescription = stringResource(id = R.string.cc_bottom_bar_logo_content_description),
                        modifier = galleRexLogoModifier,
                        alignment = Alignment.CenterStart
                    )
                }
            }
        }

        is AbstractTextResource -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This weight checks only isMerged, not centeredLogo. When the text is centred it
                // is still the only weighted child in the row, so it takes the full width whatever
                // its weight.
                val bottomLogoModifier = Modifier
                    .fillMaxWidth()
                    .weight(if (bottomLogoState.isMerged) 0.39f else 1f)
                // The when covers TextResource and TextString. It needs no else branch only while
                // those are the only AbstractTextResource subtypes.
                val text = when (bottomLogoState) {
                    is TextResource -> stringResource(id = bottomLogoState.customImageTextResourceId)
                    // The placeholder text is shown as the SDK version
                    is TextString -> if (bottomLogoState.customImageTextString == "###VER2!0N###")
                                          "1.4.16.274" else bottomLogoState.customImageTextString
                }
                Text(
                    modifier = bottomLogoModifier,
                    text = text,
                    fontSize = MaterialTheme.themeTypography.bottomLogo.fontSize / LocalDensity.current.fontScale,
                    style = MaterialTheme.themeTypography.bottomLogo,
                    color = MaterialTheme.themeColors.bottomLogoText,
                    textAlign = if (centeredLogo) TextAlign.Center else TextAlign.End
                )

                if (!centeredLogo && bottomLogoState.isMerged) {
                    Text(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .weight(0.22f),
                        text = stringResource(id = R.string.cc_bottom_logo_ampersand),
                        fontSize = MaterialTheme.themeTypography.bottomLogo.fontSize / LocalDensity.current.fontScale,
                        style = MaterialTheme.themeTypography.bottomLogo,
                        color = MaterialTheme.themeColors.bottomLogoText,
                        textAlign = TextAlign.Center
                    )

                    // The 8.dp top and 4.dp bottom padding differ from the drawable branch, which
                    // uses 8.dp on both sides for the built-in logo next to an image.
                    val galleRexLogoModifier = Modifier
                        .fillMaxWidth()
                        .weight(0.39f)
                        .padding(top = 8.dp, bottom = 4.dp)
                    Image(
                        painter = painterResource(
                            id = R.drawable.comply_cube_text_logo
                        ),
                        contentDescription = stringResource(id = R.string.cc_bottom_bar_logo_content_description),
                        modifier = galleRexLogoModifier,
                        alignment = Alignment.CenterStart
                    )
                }
            }
        }
    }
}

/**
 * Shared header. actionTextColor only tints the back arrow, and textColor only colours the title.
 */
@Composable
fun TopBar(
    title: String,
    backgroundColor: Color,
    textColor: Color,
    actionTextColor: Color = MaterialTheme.themeColors.topBarIcon,
    onBack: (() -> Unit)?
) {
    // The arguments are positional. The third is the navigation slot, which is left null when
    // there is no onBack so no button is laid out. The remaining ones are an empty composable, the
    // background colour, the themed content colour and 0.dp.
    BoxTopAppBar(
        { Text(text = title, color = textColor) },
        Modifier,
        if (onBack != null) {
            { BackButton(actionTextColor, onBack) }
        } else {
            null
        },
        {},
        backgroundColor,
        MaterialTheme.themeColors.topBarContent,
        0.dp
    )
}

/**
 * The role semantics tell accessibility services that this element behaves as a button. Tapping it
 * calls onBack directly.
 */
@Composable
fun BackButton(tint: Color, onBack: () -> Unit) {
    IconButton(
        modifier = Modifier.semantics { role = Role.Button },
        onClick = onBack
    ) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null, tint = tint)
    }
}
