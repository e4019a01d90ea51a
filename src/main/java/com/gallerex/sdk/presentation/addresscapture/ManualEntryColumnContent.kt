/*
 * Wraps AddressCaptureEntryInformation in a ColumnScope lambda. This lets the entry information be
 * passed as the content slot of a column layout.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel

internal fun ManualEntryColumnContent(viewModel: AddressCaptureViewModel): @Composable ColumnScope.() -> Unit = {
    AddressCaptureEntryInformation(viewModel)
}
