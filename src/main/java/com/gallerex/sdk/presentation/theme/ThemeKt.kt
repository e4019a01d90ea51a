/*
 * Wraps SDK content in a MaterialTheme left at Material's defaults. The SDK's own palette and text
 * styles are provided through two composition locals, so content reads them from those locals, not
 * from MaterialTheme.
 */
package com.gallerex.sdk.presentation.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.gallerex.sdk.SdkConfig

@Composable
internal fun GalleRexSdkTheme(content: @Composable () -> Unit) {
    val sdkColors = SdkConfig.colors
    val colors =
            sdkColors?.let { ThemeScreens(it) }
                    ?: run {
                        val tmpColors =
                                when {
                                    // The || short-circuits, so isSystemInDarkTheme is read only
                                    // when the style is not DARK. Any other style still gets the
                                    // dark palette while the system is in dark mode.
                                    SdkConfig.interfaceStyle == UIInterfaceStyle.DARK ||
                                            isSystemInDarkTheme() -> {
                                        ThemeScreens.defaultDarkColors
                                    }
                                    else -> {
                                        ThemeScreens.defaultLightColors
                                    }
                                }
                        tmpColors
                    }

    CompositionLocalProvider(
            ThemeColors2.LocalThemeScreens provides colors,
            LocalSdkTypography provides SdkTypography()
    ) { MaterialTheme { content() } }
}
