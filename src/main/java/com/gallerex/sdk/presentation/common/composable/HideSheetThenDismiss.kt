/*
 * Dismiss action for a bottom sheet: it starts the sheet's hide animation in the given scope, then
 * calls the dismiss handler.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.material3.SheetState
import com.gallerex.sdk.presentation.dialog.BackButtonHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetThenDismiss constructor (
    private val scope: CoroutineScope,
    private val onDismiss: BackButtonHandler,
    private val sheetState: SheetState,
) : () -> Unit {

    override fun invoke() {
        scope.launch { sheetState.hide() }
        // launch returns at once, so onDismiss runs before the hide animation has finished.
        onDismiss()
    }
}
