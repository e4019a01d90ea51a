/*
 * Builds the sheet's back action: a press hides a visible sheet, and a press while the sheet is
 * hidden navigates back.
 */
package com.gallerex.sdk.presentation.eid

import androidx.compose.runtime.MutableState

import com.gallerex.sdk.presentation.eid.viewmodels.EidViewModel

/** The back action of the eID sheet. */
typealias ToggleSheetAction = () -> Unit

internal fun ToggleSheetAction(visibleState: MutableState<Boolean>, viewModel: EidViewModel) = {
    if (visibleState.value) {
        visibleState.value = false
    } else {
        viewModel.navigateBack()
    }
}
