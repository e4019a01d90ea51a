package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * Pairs the size before and after resizing; both must be present.
 */
@Serializable
internal data class ImageResizeInfo(
    val resizedFrom:  ResizeInfo,
    val resizedTo:  ResizeInfo
)
