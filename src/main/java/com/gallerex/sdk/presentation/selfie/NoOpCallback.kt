/*
 * Callback that does nothing, for places that require a callback.
 */
package com.gallerex.sdk.presentation.selfie

object NoOpCallback : () -> Unit {
    override operator fun invoke() {}
}
