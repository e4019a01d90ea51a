package com.gallerex.sdk.presentation.theme

/**
 * Light or dark screens; INHERITED follows the system setting.
 */
enum class UIInterfaceStyle {
    INHERITED,
    LIGHT,
    DARK
}
