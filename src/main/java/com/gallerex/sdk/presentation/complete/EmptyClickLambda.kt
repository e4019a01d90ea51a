/*
 * No-op click handler, used for the complete screen's primary button.
 */
package com.gallerex.sdk.presentation.complete

object EmptyClickLambda : () -> Unit {
    override fun invoke() {}
}
