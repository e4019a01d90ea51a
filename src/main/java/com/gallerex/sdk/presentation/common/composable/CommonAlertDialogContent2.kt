/*
 * Wraps CommonAlertDialog in a class that stores its six arguments and forwards them, in the same
 * order, each time invoke runs in a composition.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.dialog.BackButtonHandler
import com.gallerex.sdk.presentation.dialog.DismissDialogAction

class CommonAlertDialogContent2(
    private val title: String,
    private val description: String,
    private val confirmText: String,
    private val dismissText: String,
    private val confirmAction: DismissDialogAction,
    private val dismissAction: BackButtonHandler
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so their order must match CommonAlertDialog's parameters.
        CommonAlertDialog(
            title,
            description,
            confirmText,
            dismissText,
            confirmAction,
            dismissAction
        )
    }
}
