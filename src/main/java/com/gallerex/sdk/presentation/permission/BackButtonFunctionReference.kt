/*
 * Callable wrapper that forwards each invocation to PermissionViewModel.onBackButtonClick.
 */
package com.gallerex.sdk.presentation.permission

internal class BackButtonFunctionReference(private val receiver: PermissionViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onBackButtonClick()
    }
}
