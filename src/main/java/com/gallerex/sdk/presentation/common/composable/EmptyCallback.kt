/*
 * Shared no-op callback: invoking it does nothing and returns Unit.
 */
package com.gallerex.sdk.presentation.common.composable

object EmptyCallback : Function0<Unit> {
	override operator fun invoke() {}
}
