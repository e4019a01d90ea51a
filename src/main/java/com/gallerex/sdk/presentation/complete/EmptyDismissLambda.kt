/*
 * No-op back handler, passed as the complete screen's onBack.
 */
package com.gallerex.sdk.presentation.complete

object EmptyDismissLambda : () -> Unit {
    override fun invoke() = Unit
}
