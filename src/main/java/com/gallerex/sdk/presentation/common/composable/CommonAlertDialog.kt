/*
 * Provides the shared confirm/dismiss dialogs: a Material alert dialog and a Material 3 modal
 * bottom sheet. Both use the large CCDesign shape and the theme's dialog background colour. Each
 * dialog gets its body from a content builder that returns a composable lambda, which is then
 * invoked in place. The bottom sheet starts its show animation from a LaunchedEffect and sends
 * every dismiss request through HideSheetThenDismiss on a remembered coroutine scope. A thin
 * spacer and a centred description text round out the set.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.presentation.common.utils.CCDesign
import com.gallerex.sdk.presentation.dialog.BackButtonHandler
import com.gallerex.sdk.presentation.dialog.DismissDialogAction
import com.gallerex.sdk.presentation.theme.ccColors
import kotlinx.coroutines.CoroutineScope

@Composable
fun CommonAlertDialog(
    title: String?,
    message: String? = null,
    confirmButtonText: String,
    dismissButtonText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // onDismissRequest does nothing, so tapping outside the dialog or pressing back leaves it
    // open. Only the two button callbacks report a choice.
    AlertDialog(
        onDismissRequest = {},
        buttons = {
            CommonAlertDialogContent(
                confirmButtonText,
                onConfirm,
                dismissButtonText,
                onDismiss
            )()
        },
        title = title.takeIf { !it.isNullOrBlank() }?.let {
            { DialogTitleContent(it) }
        },
        text = { CommonAlertDialogMessage(message)() },
        shape = CCDesign.shapes.large,
        backgroundColor = MaterialTheme.ccColors.dialogBackground
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommonBottomSheetDialog(
    title: String?,
    description: String?,
    confirmButtonText: String,
    dismissButtonText: String,
    onConfirm: DismissDialogAction,
    onDismiss: BackButtonHandler
) {
    // With partial expansion allowed, the sheet can rest half open as well as fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // This starts as false and is handed to ShowSheetAction when the effect launches.
    val shouldShowSheet = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    val handleSheetAnimation: suspend CoroutineScope.() -> Unit = {
        ShowSheetAction(sheetState, shouldShowSheet)
    }

    // The effect is keyed on sheetState, so the show action runs once per remembered state and is
    // not repeated on recomposition.
    LaunchedEffect(sheetState, block = {
        this.handleSheetAnimation()
    })

    // The scrim is drawn at 0.3 alpha, and there is no drag handle.
    ModalBottomSheet(
        onDismissRequest = { HideSheetThenDismiss(scope, onDismiss, sheetState) },
        shape = CCDesign.shapes.large,
        modifier = Modifier.testTag("bottomSheetDialog"),
        sheetState = sheetState,
        containerColor = MaterialTheme.ccColors.dialogBackground,
        scrimColor = ModalBottomSheetDefaults.scrimColor.copy(alpha = .3f),
        dragHandle = null
    ) {
        // The builder returns a lambda that takes the sheet's content scope. Passing `this` hands
        // it the ModalBottomSheet receiver.
        BottomSheetDialogContent(
            title,
            description,
            confirmButtonText,
            onConfirm,
            dismissButtonText,
            scope,
            onDismiss,
            sheetState
        )(this)
    }
}

@Composable
fun Spacer() {
    // This call resolves to the foundation Spacer because only that overload takes a modifier, so
    // the function does not recurse.
    Spacer(
        modifier = Modifier
            .height(1.dp)
            .padding(0.dp)
    )
}

@Composable
fun Description(text: String?) {
    Box(
        modifier = Modifier.padding(horizontal = 8.dp)
    ) {
        // A null text is shown as an empty string.
        SmallBodyText(text = text.orEmpty(), textAlign = TextAlign.Center)
    }
}
