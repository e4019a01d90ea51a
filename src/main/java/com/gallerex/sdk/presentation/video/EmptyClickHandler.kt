/*
 * A shared no-argument click callback that does nothing when called.
 */
package com.gallerex.sdk.presentation.video

internal object EmptyClickHandler : () -> Unit {
    override operator fun invoke() = Unit
}
