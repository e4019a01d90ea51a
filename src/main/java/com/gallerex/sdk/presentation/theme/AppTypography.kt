/*
 * Defines the SDK's font family, two style builders that SdkTypography uses for its default
 * styles, and the composition local that carries an SdkTypography. Several composable accessors,
 * one of them public, each return LocalSdkTypography.current. They therefore see only the value
 * provided by an enclosing CompositionLocalProvider, or the local's default.
 */
package com.gallerex.sdk.presentation.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

import com.gallerex.sdk.R

/**
 * regularTextStyle asks for FontWeight.Normal, which is not registered here. Compose's weight
 * matching then checks Medium first, so regular text is drawn with the roboto_regular entry.
 */
private val sdkFontFamily =
        FontFamily(
                Font(R.font.roboto_regular, FontWeight.Medium),
                Font(R.font.roboto_bold, FontWeight.Bold)
        )

/**
 * This default lets typography be read even outside GalleRexSdkTheme.
 */
internal val LocalSdkTypography = compositionLocalOf { SdkTypography() }

/**
 * This is the one public accessor. All the internal variants below return exactly the same value.
 */
val MaterialTheme.localSdkTypography: SdkTypography
    @Composable get() = LocalSdkTypography.current

internal fun boldTextStyle(size: TextUnit): TextStyle {
    return TextStyle(
            fontSize = size,
            fontWeight = FontWeight.Bold,
            fontFamily = sdkFontFamily
    )
}

internal fun regularTextStyle(size: TextUnit): TextStyle {
    return TextStyle(
            fontSize = size,
            fontWeight = FontWeight.Normal,
            fontFamily = sdkFontFamily
    )
}

internal val MaterialTheme.appTypography: SdkTypography
    @Composable get() = LocalSdkTypography.current

internal val MaterialTheme.themeTypography: SdkTypography
    @Composable get() = LocalSdkTypography.current

internal val MaterialTheme.sdkTypography: SdkTypography
    @Composable get() = LocalSdkTypography.current

@Composable
internal fun MaterialTheme.appTypography(): SdkTypography = LocalSdkTypography.current

internal object AppTypography {
    @Composable
    fun typography(theme: MaterialTheme): SdkTypography = LocalSdkTypography.current
}
