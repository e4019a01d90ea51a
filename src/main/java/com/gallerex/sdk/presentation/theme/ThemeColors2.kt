/*
 * Supplies screens with the current SDK palette by wrapping the ThemeScreens value held in
 * LocalThemeScreens in SdkColorRoles, whose properties give screen-specific names to its fields.
 * Every accessor here ends in ThemeColors2.themeColors: the object's functions, the MaterialTheme
 * extension properties and functions, and the top-level colors. All of them therefore return roles
 * over the same ThemeScreens. With no provider above the caller, the local yields
 * ThemeScreens.defaultLightColors.
 */
package com.gallerex.sdk.presentation.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The palette that GalleRexSdkTheme provides, as the screens read it.
 */
internal object ThemeColors2 {
    /**
     * staticCompositionLocalOf does not track which composables read it, so providing a different
     * ThemeScreens recomposes all content under the provider. The lambda gives the value used when
     * nothing is provided.
     */
    val LocalThemeScreens = staticCompositionLocalOf { ThemeScreens.defaultLightColors }

    /**
     * ReadOnlyComposable lets this read the local without adding groups to the composition. A new
     * SdkColorRoles is built on each call; it holds a reference to the ThemeScreens, not a copy of
     * its colours.
     */
    @Composable
    @ReadOnlyComposable
    fun themeColors(theme: MaterialTheme): SdkColorRoles = SdkColorRoles(LocalThemeScreens.current)

    /**
     * colors, of, from and getLocalSdkColors each delegate to themeColors and return the same
     * roles.
     */
    @Composable
    @ReadOnlyComposable
    fun colors(theme: MaterialTheme): SdkColorRoles = themeColors(theme)

    @Composable
    @ReadOnlyComposable
    fun of(theme: MaterialTheme): SdkColorRoles = themeColors(theme)

    @Composable
    @ReadOnlyComposable
    fun from(theme: MaterialTheme): SdkColorRoles = themeColors(theme)

    @Composable
    @ReadOnlyComposable
    fun getLocalSdkColors(theme: MaterialTheme): SdkColorRoles = themeColors(theme)
}

/**
 * The extension properties below differ only in name. Each getter passes its receiver to
 * ThemeColors2.themeColors, so for example sdkColors and ccColors give the same colours.
 */
internal val MaterialTheme.themeColors: SdkColorRoles
    @Composable @ReadOnlyComposable get() = ThemeColors2.themeColors(this)

internal val MaterialTheme.appColors: SdkColorRoles
    @Composable @ReadOnlyComposable get() = ThemeColors2.themeColors(this)

internal val MaterialTheme.extendedColors: SdkColorRoles
    @Composable @ReadOnlyComposable get() = ThemeColors2.themeColors(this)

internal val MaterialTheme.customColors: SdkColorRoles
    @Composable @ReadOnlyComposable get() = ThemeColors2.themeColors(this)

internal val MaterialTheme.ccColors: SdkColorRoles
    @Composable @ReadOnlyComposable get() = ThemeColors2.themeColors(this)

internal val MaterialTheme.sdkColors: SdkColorRoles
    @Composable @ReadOnlyComposable get() = ThemeColors2.themeColors(this)

/**
 * Function forms of the same accessors, for callers that write MaterialTheme.sdkColors(); each
 * returns what the matching property returns.
 */
@Composable
@ReadOnlyComposable
internal fun MaterialTheme.themeColors(): SdkColorRoles = ThemeColors2.themeColors(this)

@Composable
@ReadOnlyComposable
internal fun MaterialTheme.appColors(): SdkColorRoles = ThemeColors2.themeColors(this)

@Composable
@ReadOnlyComposable
internal fun MaterialTheme.customColors(): SdkColorRoles = ThemeColors2.themeColors(this)

@Composable
@ReadOnlyComposable
internal fun MaterialTheme.sdkColors(): SdkColorRoles = ThemeColors2.themeColors(this)

/**
 * Takes the theme as an argument instead of a receiver and delegates in the same way.
 */
@Composable
@ReadOnlyComposable
internal fun colors(theme: MaterialTheme): SdkColorRoles = ThemeColors2.themeColors(theme)

@Composable
@ReadOnlyComposable
internal fun MaterialTheme.current(): SdkColorRoles = ThemeColors2.themeColors(this)

/**
 * The names that screens give the palette's roles, each read from one ThemeScreens field.
 */
internal class SdkColorRoles(private val screens: ThemeScreens) {
    // Primary button
    val primary: Color get() = screens.primaryButtonColor
    // Each role is a computed getter with no backing field, so it reads the wrapped ThemeScreens
    // on every access. Many roles share one field: a change to primaryButtonColor moves primary,
    // accent, highlight, focus, checkmark and button background together.
    val accent: Color get() = screens.primaryButtonColor
    val buttonBackground: Color get() = screens.primaryButtonColor
    val highlightColor: Color get() = screens.primaryButtonColor
    val highlight: Color get() = screens.primaryButtonColor
    val focusColor: Color get() = screens.primaryButtonColor
    val inputFocused: Color get() = screens.primaryButtonColor
    val checkmarkTint: Color get() = screens.primaryButtonColor
    val accentColor: Color get() = screens.primaryButtonColor
    val infoItemCheckmarkColor: Color get() = screens.primaryButtonColor
    // gradientAngle is a Color read from primaryButtonBorderColor, the same field as
    // primaryBorder.
    val gradientAngle: Color get() = screens.primaryButtonBorderColor
    val primaryBorder: Color get() = screens.primaryButtonBorderColor
    val onPrimary: Color get() = screens.primaryButtonTextColor
    val buttonText: Color get() = screens.primaryButtonTextColor
    val buttonContent: Color get() = screens.primaryButtonTextColor
    val buttonTextColor: Color get() = screens.primaryButtonTextColor
    val content: Color get() = screens.primaryButtonTextColor

    // Secondary button
    val secondary: Color get() = screens.secondaryButtonBorderColor
    // This is the only role here read from secondaryButtonTextColor; secondary, border,
    // borderColor and secondaryBorder all use the border field.
    val secondaryButtonText: Color get() = screens.secondaryButtonTextColor
    val border: Color get() = screens.secondaryButtonBorderColor
    val borderColor: Color get() = screens.secondaryButtonBorderColor
    val secondaryBorder: Color get() = screens.secondaryButtonBorderColor

    // Document selector
    val card: Color get() = screens.documentSelectorColor
    val optionBackground: Color get() = screens.documentSelectorColor
    val listItemBackground: Color get() = screens.documentSelectorColor
    val cardBorder: Color get() = screens.documentSelectorBorderColor
    val cardIconTint: Color get() = screens.documentSelectorIconColor
    val tooltipIcon: Color get() = screens.documentSelectorIconColor
    val cardTitle: Color get() = screens.documentSelectorTitleTextColor
    val listItemText: Color get() = screens.documentSelectorTitleTextColor
    val cardSubtitle: Color get() = screens.documentSelectorDescriptionTextColor

    // Error popup
    val toastBackground: Color get() = screens.errorPopupColor
    // The toast roles read the errorPopup fields one to one: background, icon, title and
    // description.
    val toastIcon: Color get() = screens.errorPopupIconColor
    val toastTitle: Color get() = screens.errorPopupTitleTextColor
    val toastDescription: Color get() = screens.errorPopupDescriptionTextColor
    // error, errorColor, errorText, errorBorder, required and requiredMarker all use the error
    // popup's icon colour, so error text and required-field markers match the toast icon.
    val error: Color get() = screens.errorPopupIconColor
    val errorColor: Color get() = screens.errorPopupIconColor
    val errorText: Color get() = screens.errorPopupIconColor
    val errorBorder: Color get() = screens.errorPopupIconColor
    val required: Color get() = screens.errorPopupIconColor
    val requiredMarker: Color get() = screens.errorPopupIconColor
    // Function form of errorColor, for callers that need a call rather than a property.
    fun errorColor(): Color = errorColor

    // General
    val scannerButtonTint: Color get() = screens.cameraButtonColor
    // All ten heading roles, from here through headlineText, read headingTextColor.
    val titleText: Color get() = screens.headingTextColor
    val title: Color get() = screens.headingTextColor
    val titleColor: Color get() = screens.headingTextColor
    val textPrimary: Color get() = screens.headingTextColor
    val primaryText: Color get() = screens.headingTextColor
    val topBarTitle: Color get() = screens.headingTextColor
    val textHighEmphasis: Color get() = screens.headingTextColor
    val dialogTitleText: Color get() = screens.headingTextColor
    val sectionHeader: Color get() = screens.headingTextColor
    val headlineText: Color get() = screens.headingTextColor
    // All eight secondary-text and hint roles, textLowEmphasis included, read subheadingTextColor,
    // so low and medium emphasis look the same.
    val subtitleText: Color get() = screens.subheadingTextColor
    val subtitleColor: Color get() = screens.subheadingTextColor
    val textSecondary: Color get() = screens.subheadingTextColor
    val textMediumEmphasis: Color get() = screens.subheadingTextColor
    val textLowEmphasis: Color get() = screens.subheadingTextColor
    val secondaryHint: Color get() = screens.subheadingTextColor
    val hintColor: Color get() = screens.subheadingTextColor
    val subheadText: Color get() = screens.subheadingTextColor
    // Body text and every foreground role through bottomLogoText read bodyTextColor.
    val bodyText: Color get() = screens.bodyTextColor
    val text: Color get() = screens.bodyTextColor
    val textColor: Color get() = screens.bodyTextColor
    val descriptionText: Color get() = screens.bodyTextColor
    val contentColor: Color get() = screens.bodyTextColor
    val dropdownText: Color get() = screens.bodyTextColor
    val inputText: Color get() = screens.bodyTextColor
    val loadingText: Color get() = screens.bodyTextColor
    val onSurface: Color get() = screens.bodyTextColor
    val defaultForeground1: Color get() = screens.bodyTextColor
    val overlayText: Color get() = screens.bodyTextColor
    val bottomLogoText: Color get() = screens.bodyTextColor
    fun textColor(): Color = textColor
    // Every surface role, from screen and sheet backgrounds to fields, dropdowns and dialogs,
    // reads backgroundColor.
    val background: Color get() = screens.backgroundColor
    val fieldBackgroundColor: Color get() = screens.backgroundColor
    val backgroundColor: Color get() = screens.backgroundColor
    val screenBackground: Color get() = screens.backgroundColor
    val bottomAreaBackground: Color get() = screens.backgroundColor
    val surface: Color get() = screens.backgroundColor
    val surfaceColor: Color get() = screens.backgroundColor
    val surfaceContainer: Color get() = screens.backgroundColor
    val sheetBackground: Color get() = screens.backgroundColor
    val contentBackground: Color get() = screens.backgroundColor
    val bottomBarBackground: Color get() = screens.backgroundColor
    val dialogBackground: Color get() = screens.backgroundColor
    val fieldBackground: Color get() = screens.backgroundColor
    val inputBackground: Color get() = screens.backgroundColor
    val dropdownBackground: Color get() = screens.backgroundColor
    val loadingBackground: Color get() = screens.backgroundColor
    // overlay also reads backgroundColor; the translucent overlay colours in ThemeColors are
    // separate constants.
    val overlay: Color get() = screens.backgroundColor
    val iconTint: Color get() = screens.backgroundContentColor
    val topBarIcon: Color get() = screens.backgroundContentColor
    val topBarContent: Color get() = screens.backgroundContentColor
    // Kept under the palette's own name. The selfie video guidance screen tints its speaker icon
    // with it.
    val backgroundContentContrastColor: Color get() = screens.backgroundContentContrastColor
    // Dividers, step lines and the logo separator share backgroundDividerColor.
    val divider: Color get() = screens.backgroundDividerColor
    val dividerColor: Color get() = screens.backgroundDividerColor
    val stepLine: Color get() = screens.backgroundDividerColor
    val bottomLogoSeparator: Color get() = screens.backgroundDividerColor
    // inputBorder is the one role read from editTextColor.
    val inputBorder: Color get() = screens.editTextColor
}
