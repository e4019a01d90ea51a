/*
 * Shared callback that does nothing, for places that need a non-null () -> Unit.
 */
package com.gallerex.sdk.presentation.scanner

internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
