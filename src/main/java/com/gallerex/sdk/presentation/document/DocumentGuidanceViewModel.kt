/*
 * View model for the document guidance step. It holds one observable text value, which
 * DocumentSubmitAction reads when it creates a session.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.presentation.common.BaseViewModel

class DocumentGuidanceViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    /**
     * The text starts empty, and composables that read it recompose when it changes.
     */
    val textState: MutableState<String> = mutableStateOf("")

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
