/*
 * Action that does nothing, for places that require a callback.
 */
package com.gallerex.sdk.presentation.selfie

internal object NoOpAction : () -> Unit {
    override operator fun invoke() {}
}
