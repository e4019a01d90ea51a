/*
 * Guidance content placed in a column; it renders only the eID error toast.
 */
package com.gallerex.sdk.presentation.eid

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.gallerex.sdk.presentation.eid.viewmodels.EidViewModel

@Composable
internal fun ColumnScope.EidGuidanceContent(viewModel: EidViewModel) {
    EidErrorToast(viewModel)
}
