/*
 * A shared no-argument dismiss callback that does nothing when called.
 */
package com.gallerex.sdk.presentation.video

internal object EmptyDismissHandler : () -> Unit {
    override operator fun invoke() = Unit
}
