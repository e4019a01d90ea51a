/*
 * Holds a selfie as base64 text; the private format field defaults to JPG.
 */
package com.gallerex.sdk.domain.model

data class SelfiePhotoModel(
    val base64encodedData: String,
    private val encodedDataType: ImageFormat = ImageFormat.JPG,
)
