/*
 * A function object that writes each LayoutCoordinates it receives into the given MutableState,
 * replacing the previous value.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class LayoutCoordinatesUpdater(
    private val state: MutableState<LayoutCoordinates?>,
) : (LayoutCoordinates) -> Unit by {
    state.value = it
}
