package com.gallerex.sdk.presentation.common.camera

/**
 * What the camera captures. Ordinals 0-1 are framed by an oval, 2-4 by a rounded rectangle.
 */
enum class CameraMode {
    SELFIE_PHOTO,
    SELFIE_VIDEO,
    DOCUMENT_SCANNER_PASSPORT,
    DOCUMENT_SCANNER_OTHER,
    PROOF_OF_ADDRESS_SCANNER
}
