/*
 * A singleton callback that does nothing when invoked; the permission screen's back handler.
 */
package com.gallerex.sdk.presentation.permission

internal object EmptyCallbackLambda11 : Function0<Unit> {
    override fun invoke() {
    }
}
