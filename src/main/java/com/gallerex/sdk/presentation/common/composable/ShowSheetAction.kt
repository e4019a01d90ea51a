/*
 * Suspending action that shows a bottom sheet, guarded by a shared shown flag.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ShowSheetAction constructor(
    private val sheetState: SheetState,
    private val shownState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set before show() suspends, so a call made while the sheet is still opening
        // returns early.
        if (shownState.value) return
        shownState.value = true
        sheetState.show()
    }
}
