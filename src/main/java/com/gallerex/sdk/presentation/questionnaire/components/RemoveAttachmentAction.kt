/*
 * Removes one attachment when run: the handler first gets the parsed Uri and name, then every
 * entry equal to uriString is filtered out of the selected-file state.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.gallerex.sdk.presentation.questionnaire.UriRemovalHandler

class RemoveAttachmentAction(
    val listener: UriRemovalHandler,
    val uriString: String,
    val name: String,
    val selectedFiles: MutableState<List<String>>
) : () -> Unit {
    override fun invoke() {
        val uriToRemove = Uri.parse(uriString)
        listener.invoke(uriToRemove, name)
        selectedFiles.value = selectedFiles.value.filter { it != uriString }
    }
}
