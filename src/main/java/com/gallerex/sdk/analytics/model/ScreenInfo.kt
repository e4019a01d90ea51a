package com.gallerex.sdk.analytics.model

import kotlinx.serialization.Serializable

/**
 * Screen information
 * @property width Screen width
 * @property availableWidth Available screen width
 * @property height Screen height
 * @property availableHeight Available screen height
 * @property devicePixelRatio Device pixel ratio
 * @property orientation Screen orientation
 */
@Serializable
public data class ScreenInfo(
    val width: Int,
    val availableWidth: Int,
    val height: Int,
    val availableHeight: Int,
    val devicePixelRatio: Float,
    val orientation: String
)
