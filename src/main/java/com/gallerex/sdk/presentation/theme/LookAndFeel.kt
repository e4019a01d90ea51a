/*
 * Holds one mutable set of appearance settings: an interface style, a border radius of 8 by
 * default, an animation switch that is off by default, and many optional color values grouped by
 * screen element. Every property has a default, so callers can set only the values they need. Each
 * deprecated property sits next to the newer one its message names, but this class only stores
 * values and never copies an older property into its replacement.
 */
package com.gallerex.sdk.presentation.theme

/**
 * Because this is a data class, equals, hashCode, toString, copy and componentN are generated from
 * every constructor property, deprecated ones included. For example, two instances with only
 * documentSelectorColor differing are not equal. The properties are var, so changing one after an
 * instance is used as a map key or set element changes its hash. Reordering or removing parameters
 * breaks positional constructor calls and destructuring, while named arguments survive a reorder.
 * Level WARNING lets code that uses old properties still compile, with only a warning.
 */
data class LookAndFeel(
    @Deprecated("Deprecated, use uiInterfaceStyle instead", level = DeprecationLevel.WARNING)
    var isDarkMode: Boolean = false,
    var uiInterfaceStyle: UIInterfaceStyle = UIInterfaceStyle.INHERITED,
    var borderRadius: Int = 8,
    var enableAnimations: Boolean = false,

    @Deprecated("Deprecated, please use primaryButtonBgColor", level = DeprecationLevel.WARNING)
    var primaryButtonColor: Long? = null,
    var primaryButtonBgColor: Long?=null,
    var primaryButtonTextColor: Long? = null,
    var primaryButtonBorderColor: Long?=null,

    @Deprecated("Deprecated, please use secondaryButtonBgColor", level = DeprecationLevel.WARNING)
    var secondaryButtonColor: Long? = null,
    var secondaryButtonBgColor: Long?=null,
    var secondaryButtonTextColor: Long? = null,
    var secondaryButtonBorderColor: Long?=null,


    @Deprecated("Deprecated, please use documentTypeSelectorBgColor", level = DeprecationLevel.WARNING)
    var documentSelectorColor: Long? = null,
    @Deprecated("Deprecated, please use documentTypeSelectorBorderColor", level = DeprecationLevel.WARNING)
    var documentSelectorBorderColor: Long? = null,
    @Deprecated("Deprecated, please use documentTypeSelectorIconColor", level = DeprecationLevel.WARNING)
    var documentSelectorIconColor: Long? = null,
    @Deprecated("Deprecated, please use documentTypeSelectorTitleTextColor", level = DeprecationLevel.WARNING)
    var documentSelectorTitleTextColor: Long? = null,
    @Deprecated("Deprecated, please use documentTypeSelectorDescriptionTextColor", level = DeprecationLevel.WARNING)
    var documentSelectorDescriptionTextColor: Long? = null,


    var documentTypeSelectorBgColor: Long? = null,
    var documentTypeSelectorBorderColor: Long? = null,
    var documentTypeSelectorIconColor: Long? = null,
    var documentTypeSelectorTitleTextColor: Long? = null,
    var documentTypeSelectorDescriptionTextColor: Long? = null,


    @Deprecated("Please use infoPanelBgColor",level = DeprecationLevel.WARNING)
    var infoPopupColor: Long? = null,
    @Deprecated("Please use infoPanelIconColor",level = DeprecationLevel.WARNING)
    var infoPopupIconColor: Long? = null,
    @Deprecated("Please use infoPanelTitleTextColor",level = DeprecationLevel.WARNING)
    var infoPopupTitleTextColor: Long? = null,
    @Deprecated("Please use infoPanelDescriptionTextColor",level = DeprecationLevel.WARNING)
    var infoPopupDescriptionTextColor: Long? = null,

    @Deprecated("Please use infoPanelBgColor",level = DeprecationLevel.WARNING)
    var infoPanelColor: Long? = null,
        var infoPanelBgColor: Long? = null,
    var infoPanelIconColor: Long? = null,
    var infoPanelTitleTextColor: Long? = null,
    var infoPanelDescriptionTextColor: Long? = null,



    @Deprecated("Please use errorPanelBgColor",level = DeprecationLevel.WARNING)
    var errorPopupColor: Long? = null,
    @Deprecated("Please use errorPanelIconColor",level = DeprecationLevel.WARNING)
    var errorPopupIconColor: Long? = null,
    @Deprecated("Please use errorPanelTitleTextColor",level = DeprecationLevel.WARNING)
    var errorPopupTitleTextColor: Long? = null,
    @Deprecated("Please use errorPanelDescriptionTextColor",level = DeprecationLevel.WARNING)
    var errorPopupDescriptionTextColor: Long? = null,

    @Deprecated("Please use errorPanelBgColor",level = DeprecationLevel.WARNING)
    var errorPanelColor: Long? = null,
    var errorPanelBgColor: Long? = null,
    var errorPanelIconColor: Long? = null,
    var errorPanelTitleTextColor: Long? = null,
    var errorPanelDescriptionTextColor: Long? = null,


    var cameraButtonColor: Long? = null,

    var bodyTextColor: Long? = null,
    var headingTextColor: Long? = null,
    var subheadingTextColor: Long? = null,
    var backgroundColor: Long? = null,
    var backgroundContentColor: Long? = null,
    var backgroundContentContrastColor: Long? = null,
    var backgroundDividerColor: Long? = null,

    var editTextColor: Long? = null
)
