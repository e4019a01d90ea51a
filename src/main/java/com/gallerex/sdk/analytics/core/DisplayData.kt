package com.gallerex.sdk.analytics.core

/**
 * The screen as analytics reports it: diagonal in inches, size in pixels, density in dpi.
 */
data class DisplayData(
    val screenDiagonal: Double,
    val screenWidth: Int,
    val screenHeight: Int,
    val dpi: Int,
    val isLandscape: Boolean
)
