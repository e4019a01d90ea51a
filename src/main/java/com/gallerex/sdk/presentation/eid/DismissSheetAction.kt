/*
 * Builds a dismiss callback that navigates back only when the sheet is already hidden.
 */
package com.gallerex.sdk.presentation.eid

import androidx.compose.runtime.MutableState

import com.gallerex.sdk.presentation.eid.viewmodels.EidViewModel

internal fun DismissSheetAction(visibleState: MutableState<Boolean>, viewModel: EidViewModel) = {
    if (!visibleState.value) {
        viewModel.navigateBack()
    }
}
