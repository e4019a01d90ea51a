package com.gallerex.sdk.presentation.selfie

// Click handler for the preview image; does nothing.
object EmptyCallback2 : () -> Unit {
    /**
     * A single shared instance, so every caller passes the same object.
     */
    override fun invoke() {
    }
}
