package com.gallerex.sdk.navigation

import kotlinx.serialization.Serializable

/**
 * Which stage's captured image the zoom screen previews.
 */
@Serializable
enum class PreviewType {
    DOCUMENT,
    PROOF_OF_ADDRESS,
    SELFIE;

    companion object {
        @JvmField
        val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
