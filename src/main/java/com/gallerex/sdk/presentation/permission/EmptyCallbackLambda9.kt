/*
 * A singleton callback that does nothing when invoked; the primary button's handler.
 */
package com.gallerex.sdk.presentation.permission

internal object EmptyCallbackLambda9 : Function0<Unit> {
    override fun invoke() {
    }
}
