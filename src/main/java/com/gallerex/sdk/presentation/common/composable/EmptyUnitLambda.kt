/*
 * No-op zero-argument function for places that require a callback.
 */
package com.gallerex.sdk.presentation.common.composable

internal object EmptyUnitLambda : Function0<Unit> {
    override fun invoke() {}
}
