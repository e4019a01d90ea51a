/*
 * A shared no-argument secondary-button callback that does nothing when called.
 */
package com.gallerex.sdk.presentation.video

internal object EmptySecondaryClickHandler : () -> Unit {
    override operator fun invoke() = Unit
}
