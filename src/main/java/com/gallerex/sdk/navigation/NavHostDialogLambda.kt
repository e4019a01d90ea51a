/*
 * Dialog content lambda that ignores its back-stack entry and always shows
 * CommonCancelVerificationDialog.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.dialog.CommonCancelVerificationDialog

val NavHostDialogLambda: @Composable (NavBackStackEntry) -> Unit = {
    CommonCancelVerificationDialog()
}
