/*
 * Defines fixed Compose colours once in a shared object, then re-exports a few as top-level values
 * so screens can import them by name without the object prefix.
 */
package com.gallerex.sdk.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * Shared colour constants, as ARGB.
 */
object ThemeColors {
    val Blue = Color(0xFF1683FB)
    val BlueGrey = Color(0xFFA3B8C6)
    val White = Color(0xFFFFFFFF)
    val LightGrey = Color(0xFFCCCCCC)
    val Grey = Color(0xFF888888)
    val Charcoal = Color(0xFF444444)
    val Black = Color(0xFF000000)
    val Mist = Color(0xFFD6D6D6)
    val Blush = Color(0xFFFBEDEB)
    val Red = Color(0xFFD34836)
    val DarkRed = Color(0xFF5E1916)
    val Green = Color(0xFF008836)
    val Transparent = Color.Transparent
    /**
     * These two, and Scrim, have an alpha byte below FF, so what lies beneath shows through.
     */
    val CharcoalTranslucent = Color(0x88444444)
    val BlackTranslucent = Color(0xDD000000)
    val Rose = Color(0xFFF2F2F7)
    val Silver = Color(0xFFE3E3E7)
    val LightGreen = Color(0xFF65C066)

    // Named by the palettes and screens: dark text and buttons, popups, dividers and overlays.
    val Ink = Color(0xFF1B1F3B)
    val Slate = Color(0xFF5A6270)
    val Steel = Color(0xFF8A94A6)
    val Shadow = Color(0xFF3A3A3C)
    val Cream = Color(0xFFFDECEA)
    val Ivory = Color(0xFFD7707E)
    val Teal = Color(0xFF00897B)
    val Sand = Color(0xFFF4E9D8)
    val Scrim = Color(0x99000000)
    val toastText = Color(0xFF1C1C1C)
}

// Single colours that screens import by name.
val White = ThemeColors.White
/**
 * Transparent and CCTransparent are the same colour under two names; changing
 * ThemeColors.Transparent changes both.
 */
val Transparent = ThemeColors.Transparent
val CCTransparent = ThemeColors.Transparent
val OverlayBackground = ThemeColors.BlackTranslucent
/**
 * Checkbox colours follow the fixed Ink and Grey, not the configurable palette.
 */
val CheckboxCheckedColor = ThemeColors.Ink
val CheckboxUncheckedColor = ThemeColors.Grey
