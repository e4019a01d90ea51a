/*
 * A singleton callback that does nothing when invoked; the secondary button's handler.
 */
package com.gallerex.sdk.presentation.permission

internal object EmptyCallbackLambda10 : Function0<Unit> {
    override fun invoke() {
    }
}
