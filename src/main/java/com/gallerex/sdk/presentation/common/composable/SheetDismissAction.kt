package com.gallerex.sdk.presentation.common.composable

import androidx.compose.material3.SheetState
import com.gallerex.sdk.presentation.dialog.BackButtonHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lets a plain callback dismiss the sheet by launching the suspending hide in scope.
 */
internal class SheetDismissAction(
    private val scope: CoroutineScope,
    private val onDismissed: BackButtonHandler,
    private val sheetState: SheetState
) : () -> Unit {

    override fun invoke() {
        // The handler runs right away, without waiting for the hide animation.
        scope.launch { sheetState.hide() }
        // Runs even if scope is cancelled before the hide finishes.
        onDismissed()
    }
}
