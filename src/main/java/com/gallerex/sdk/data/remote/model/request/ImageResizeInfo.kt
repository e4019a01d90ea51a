/*
 * Serializable record of an image's size before and after resizing, with both sides encoded
 * through ResizeInfoSerializer.
 */
package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class ImageResizeInfo(
    @Serializable(with = ResizeInfoSerializer::class) val resizedFrom:  ResizeInfo,
    @Serializable(with = ResizeInfoSerializer::class) val resizedTo:  ResizeInfo
)
