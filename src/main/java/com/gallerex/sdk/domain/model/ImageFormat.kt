package com.gallerex.sdk.domain.model

/**
 * The format of the image data an upload carries; lower-cased, it is the file extension.
 */
enum class ImageFormat {
    JPG
}
