/*
 * Dismiss action that does nothing, for places that require a callback.
 */
package com.gallerex.sdk.presentation.selfie

object NoOpDismissAction : () -> Unit {
    override operator fun invoke() {}
}
