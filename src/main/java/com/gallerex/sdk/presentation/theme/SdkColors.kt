package com.gallerex.sdk.presentation.theme

/**
 * Custom colours of the SDK screens as ARGB longs (0xFF000000 is opaque black); a null colour
 * keeps the theme's own.
 */
data class SdkColors(
    val primaryButtonColor: Long? = null,
    val primaryButtonTextColor: Long? = null,
    val primaryButtonBorderColor: Long? = null,
    val secondaryButtonColor: Long? = null,
    val secondaryButtonTextColor: Long? = null,
    val secondaryButtonBorderColor: Long? = null,
    val documentSelectorColor: Long? = null,
    val documentSelectorBorderColor: Long? = null,
    val documentSelectorIconColor: Long? = null,
    val documentSelectorTitleTextColor: Long? = null,
    val documentSelectorDescriptionTextColor: Long? = null,
    val infoPanelBgColor: Long? = null,
    val infoPanelIconColor: Long? = null,
    val infoPanelTitleTextColor: Long? = null,
    val infoPanelDescriptionTextColor: Long? = null,
    val errorPanelBgColor: Long? = null,
    val errorPanelIconColor: Long? = null,
    val errorPanelTitleTextColor: Long? = null,
    val errorPanelDescriptionTextColor: Long? = null,
    val cameraButtonColor: Long? = null,
    val bodyTextColor: Long? = null,
    val headingTextColor: Long? = null,
    val subheadingTextColor: Long? = null,
    val backgroundColor: Long? = null,
    val backgroundContentColor: Long? = null,
    val backgroundContentContrastColor: Long? = null,
    val backgroundDividerColor: Long? = null,
    val editTextColor: Long? = null
)
