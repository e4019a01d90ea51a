/*
 * Shows the message through Description when it has non-blank text, and shows Spacer when it is
 * null, empty or whitespace.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable

@kotlin.jvm.JvmInline
internal value class CommonAlertDialogMessage(private val message: String?) : @Composable () -> Unit {

    @Composable
    override fun invoke() = message?.takeIf { it.isNotBlank() }?.let {
        Description(it)
    } ?: Spacer()
}
