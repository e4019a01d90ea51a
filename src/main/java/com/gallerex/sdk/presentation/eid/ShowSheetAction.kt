/*
 * Returns a lambda that shows the sheet by setting its visibility.
 */
package com.gallerex.sdk.presentation.eid

import androidx.compose.runtime.MutableState

internal fun ShowSheetAction(visibleState: MutableState<Boolean>) = {
    visibleState.value = true
}
