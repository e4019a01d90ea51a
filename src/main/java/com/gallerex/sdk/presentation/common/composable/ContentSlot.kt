package com.gallerex.sdk.presentation.common.composable

/**
 * Size classes for loading indicators.
 */
enum class ContentSlot {
    Small,
    Medium,
    Large
}
