/*
 * Parses the held string into a Uri, passes it with the label to the handler, then clears the
 * state.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.gallerex.sdk.presentation.questionnaire.UriRemovalHandler

class UriSelectionAction(
    private val onSelected: UriRemovalHandler,
    private val selectedUriState: MutableState<String?>,
    private val label: String,
) : () -> Unit {
    override operator fun invoke() {
        val selectedUri = Uri.parse(selectedUriState.value)
        onSelected(selectedUri, label)
        // The state is cleared only after the handler returns, so during the call it still holds
        // the old value.
        selectedUriState.value = null
    }
}
