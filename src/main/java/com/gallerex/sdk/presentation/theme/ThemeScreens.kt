/*
 * Defines the color palette for SDK screens, with one Color per role: primary and secondary
 * buttons, the document selector, info and error popups, and general text, background, divider and
 * edit-text colors. Two complete palettes, light and dark, sit in the companion object and are
 * created once. A secondary constructor turns caller-supplied SdkColors into a full palette by
 * filling every unset role from those defaults. GalleRexSdkTheme builds or picks one instance per
 * composition and provides it through ThemeColors2.LocalThemeScreens.
 */
package com.gallerex.sdk.presentation.theme

import androidx.compose.ui.graphics.Color

import com.gallerex.sdk.SdkConfig

/**
 * This is a plain class, not a data class, so it has no copy() and == compares identity. A variant
 * palette must pass all 29 colors, because none of the parameters has a default. Adding a role
 * means adding it to both companion palettes and to the secondary constructor. SdkColors uses
 * Panel where this class uses Popup: infoPanelBgColor feeds infoPopupColor, and errorPanelBgColor
 * feeds errorPopupColor.
 */
internal class ThemeScreens(
        // Primary button
        val primaryButtonColor: Color,
        val primaryButtonTextColor: Color,
        val primaryButtonBorderColor: Color,

        // Secondary button
        val secondaryButtonColor: Color,
        val secondaryButtonTextColor: Color,
        val secondaryButtonBorderColor: Color,

        // Document Selector
        val documentSelectorColor: Color,
        val documentSelectorBorderColor: Color,
        val documentSelectorIconColor: Color,
        val documentSelectorTitleTextColor: Color,
        val documentSelectorDescriptionTextColor: Color,

        // Info Popup
        val infoPopupColor: Color,
        val infoPopupIconColor: Color,
        val infoPopupTitleTextColor: Color,
        val infoPopupDescriptionTextColor: Color,

        // Error Popup
        val errorPopupColor: Color,
        val errorPopupIconColor: Color,
        val errorPopupTitleTextColor: Color,
        val errorPopupDescriptionTextColor: Color,

        // General
        val cameraButtonColor: Color,
        val headingTextColor: Color,
        val headingTextSecondaryColor: Color,
        val subheadingTextColor: Color,
        val bodyTextColor: Color,
        val backgroundColor: Color,
        val backgroundContentColor: Color,
        val backgroundContentContrastColor: Color,
        val backgroundDividerColor: Color,
        val editTextColor: Color,
) {
    /**
     * Both palettes call only the primary constructor and read nothing from SdkConfig. Their
     * values are fixed once created, whatever style settings change later.
     */
    companion object {
        /**
         * GalleRexSdkTheme uses this palette when SdkConfig.colors is null, the interface style is
         * not DARK and the system is not in dark mode. Worked case for the partial path: the style
         * is not DARK and toColorOrNull yields a color only for backgroundColor. The secondary
         * constructor then returns that background, and every other role equals this palette, for
         * example bodyTextColor Charcoal and subheadingTextColor Slate.
         */
        val defaultLightColors =
                ThemeScreens(
                        // Primary button
                        primaryButtonColor = ThemeColors.Ink,
                        primaryButtonTextColor = ThemeColors.White,
                        primaryButtonBorderColor = ThemeColors.Ink,

                        // Secondary button
                        secondaryButtonColor = ThemeColors.Transparent,
                        secondaryButtonTextColor = ThemeColors.Black,
                        secondaryButtonBorderColor = ThemeColors.Grey,

                        // Document Selector
                        documentSelectorColor = ThemeColors.Transparent,
                        documentSelectorBorderColor = ThemeColors.Grey,
                        documentSelectorIconColor = ThemeColors.Ink,
                        documentSelectorTitleTextColor = ThemeColors.Ink,
                        documentSelectorDescriptionTextColor = ThemeColors.Charcoal,

                        // Info Popup
                        infoPopupColor = ThemeColors.Shadow,
                        infoPopupIconColor = ThemeColors.White,
                        infoPopupTitleTextColor = ThemeColors.White,
                        infoPopupDescriptionTextColor = ThemeColors.White,

                        // Error Popup
                        errorPopupColor = ThemeColors.Cream,
                        errorPopupIconColor = ThemeColors.Ivory,
                        errorPopupTitleTextColor = ThemeColors.Ivory,
                        errorPopupDescriptionTextColor = ThemeColors.Black,

                        // General
                        cameraButtonColor = ThemeColors.White,
                        headingTextColor = ThemeColors.Black,
                        headingTextSecondaryColor = ThemeColors.Ink,
                        subheadingTextColor = ThemeColors.Slate,
                        bodyTextColor = ThemeColors.Charcoal,
                        backgroundColor = ThemeColors.White,
                        backgroundContentColor = ThemeColors.Ink,
                        backgroundContentContrastColor = ThemeColors.White,
                        backgroundDividerColor = ThemeColors.Slate,
                        editTextColor = ThemeColors.Grey,
                )
        /**
         * GalleRexSdkTheme picks this palette when SdkConfig.colors is null and either the style
         * is DARK or the system is in dark mode. The secondary constructor also reads it field by
         * field when the style is DARK. Compared with the light palette, it keeps the primary
         * button, the info popup, the camera button and backgroundContentColor. It mostly swaps
         * text and background roles, for example backgroundColor White to Black and bodyTextColor
         * Charcoal to White. It also changes errorPopupColor from Cream to Steel and
         * subheadingTextColor from Slate to Teal.
         */
        val defaultDarkColors =
                ThemeScreens(
                        // Primary button
                        primaryButtonColor = ThemeColors.Ink,
                        primaryButtonTextColor = ThemeColors.White,
                        primaryButtonBorderColor = ThemeColors.Ink,

                        // Secondary button
                        secondaryButtonColor = ThemeColors.Transparent,
                        secondaryButtonTextColor = ThemeColors.White,
                        secondaryButtonBorderColor = ThemeColors.Grey,

                        // Document Selector
                        documentSelectorColor = ThemeColors.Transparent,
                        documentSelectorBorderColor = ThemeColors.Shadow,
                        documentSelectorIconColor = ThemeColors.Ink,
                        documentSelectorTitleTextColor = ThemeColors.Ink,
                        documentSelectorDescriptionTextColor = ThemeColors.White,

                        // Info Popup
                        infoPopupColor = ThemeColors.Shadow,
                        infoPopupIconColor = ThemeColors.White,
                        infoPopupTitleTextColor = ThemeColors.White,
                        infoPopupDescriptionTextColor = ThemeColors.White,

                        // Error Popup
                        errorPopupColor = ThemeColors.Steel,
                        errorPopupIconColor = ThemeColors.Ivory,
                        errorPopupTitleTextColor = ThemeColors.Ivory,
                        errorPopupDescriptionTextColor = ThemeColors.White,

                        // General
                        cameraButtonColor = ThemeColors.White,
                        headingTextColor = ThemeColors.White,
                        headingTextSecondaryColor = ThemeColors.White,
                        subheadingTextColor = ThemeColors.Teal,
                        bodyTextColor = ThemeColors.White,
                        backgroundColor = ThemeColors.Black,
                        backgroundContentColor = ThemeColors.Ink,
                        backgroundContentContrastColor = ThemeColors.Black,
                        backgroundDividerColor = ThemeColors.Charcoal,
                        editTextColor = ThemeColors.Charcoal,
                )
    }

    /**
     * Builds a palette from caller-supplied SdkColors, field by field. Each value goes through
     * toColorOrNull, and wherever that yields null the role falls back to a default, so a caller
     * may set only a few colors. The fallback depends on SdkConfig.interfaceStyle alone. DARK
     * takes the matching field of defaultDarkColors, and any other style takes the ThemeColors
     * constant written inline. The system dark mode setting is not consulted here, unlike the
     * no-SdkColors path in GalleRexSdkTheme. The light fallbacks are written out rather than
     * read from defaultLightColors, so a change to the light palette must be repeated here to take
     * effect for partial SdkColors. Arguments are positional and must follow the primary
     * constructor's declaration order. Since every parameter is a Color, swapping two of them
     * still compiles.
     */
    constructor(
            sdkColors: SdkColors
    ) : this(
            // Primary button
            toColorOrNull(sdkColors.primaryButtonColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.primaryButtonColor
                    else ThemeColors.Ink),
            toColorOrNull(sdkColors.primaryButtonTextColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.primaryButtonTextColor
                    else ThemeColors.White),
            toColorOrNull(sdkColors.primaryButtonBorderColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.primaryButtonBorderColor
                    else ThemeColors.Ink),

            // Secondary button
            toColorOrNull(sdkColors.secondaryButtonColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.secondaryButtonColor
                    else ThemeColors.Transparent),
            toColorOrNull(sdkColors.secondaryButtonTextColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.secondaryButtonTextColor
                    else ThemeColors.Black),
            toColorOrNull(sdkColors.secondaryButtonBorderColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.secondaryButtonBorderColor
                    else ThemeColors.Grey),

            // Document Selector
            toColorOrNull(sdkColors.documentSelectorColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.documentSelectorColor
                    else ThemeColors.Transparent),
            toColorOrNull(sdkColors.documentSelectorBorderColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.documentSelectorBorderColor
                    else ThemeColors.Grey),
            toColorOrNull(sdkColors.documentSelectorIconColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.documentSelectorIconColor
                    else ThemeColors.Ink),
            toColorOrNull(sdkColors.documentSelectorTitleTextColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.documentSelectorTitleTextColor
                    else ThemeColors.Ink),
            toColorOrNull(sdkColors.documentSelectorDescriptionTextColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.documentSelectorDescriptionTextColor
                    else ThemeColors.Charcoal),

            // Info Popup
            toColorOrNull(sdkColors.infoPanelBgColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.infoPopupColor
                    else ThemeColors.Shadow),
            toColorOrNull(sdkColors.infoPanelIconColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.infoPopupIconColor
                    else ThemeColors.White),
            toColorOrNull(sdkColors.infoPanelTitleTextColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.infoPopupTitleTextColor
                    else ThemeColors.White),
            toColorOrNull(sdkColors.infoPanelDescriptionTextColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.infoPopupDescriptionTextColor
                    else ThemeColors.White),

            // Error Popup
            toColorOrNull(sdkColors.errorPanelBgColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.errorPopupColor
                    else ThemeColors.Cream),
            toColorOrNull(sdkColors.errorPanelIconColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.errorPopupIconColor
                    else ThemeColors.Ivory),
            toColorOrNull(sdkColors.errorPanelTitleTextColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.errorPopupTitleTextColor
                    else ThemeColors.Ivory),
            toColorOrNull(sdkColors.errorPanelDescriptionTextColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.errorPopupDescriptionTextColor
                    else ThemeColors.Black),

            // General
            toColorOrNull(sdkColors.cameraButtonColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.cameraButtonColor
                    else ThemeColors.White),
            toColorOrNull(sdkColors.headingTextColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.headingTextColor
                    else ThemeColors.Black),
            toColorOrNull(sdkColors.headingTextColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.headingTextSecondaryColor
                    else ThemeColors.Ink),
            toColorOrNull(sdkColors.subheadingTextColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.subheadingTextColor
                    else ThemeColors.Slate),
            toColorOrNull(sdkColors.bodyTextColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.bodyTextColor
                    else ThemeColors.Charcoal),
            toColorOrNull(sdkColors.backgroundColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.backgroundColor
                    else ThemeColors.White),
            toColorOrNull(sdkColors.backgroundContentColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.backgroundContentColor
                    else ThemeColors.Ink),
            toColorOrNull(sdkColors.backgroundContentContrastColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.backgroundContentContrastColor
                    else ThemeColors.White),
            toColorOrNull(sdkColors.backgroundDividerColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.backgroundDividerColor
                    else ThemeColors.Slate),
            toColorOrNull(sdkColors.editTextColor)
                    ?: (if (SdkConfig.interfaceStyle == UIInterfaceStyle.DARK)
                            defaultDarkColors.editTextColor
                    else ThemeColors.Grey),
    )
}
