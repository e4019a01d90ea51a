package com.gallerex.sdk.presentation.common.utils

/**
 * The design's spacing steps, in dp.
 */
enum class SpacingSize(@JvmField val value: Int) {
    ExtraSmall(4),
    Small(8),
    Medium(16),
    Large(24)
}
