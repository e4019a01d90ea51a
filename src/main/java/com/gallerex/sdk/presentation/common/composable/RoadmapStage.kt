package com.gallerex.sdk.presentation.common.composable

/**
 * Holds one roadmap step: its position, title, optional subtitle and whether it is complete.
 */
data class RoadmapStage(
    val index: Int,
    val title: String,
    val subTitle: String?,
    val complete: Boolean
)
