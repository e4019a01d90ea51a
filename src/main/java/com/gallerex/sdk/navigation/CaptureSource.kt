package com.gallerex.sdk.navigation

import kotlinx.serialization.Serializable

/**
 * Where a stage's image comes from: the live camera, or a file picked from the device.
 */
@Serializable
enum class CaptureSource {
    CAMERA,
    DISK;

    companion object {
        @JvmField
        val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION, ResultImageSourceSerializerFactory)
    }
}
