/*
 * Handles a Uri pick result: a non-null Uri is stored as text and passed to additionHandler with
 * name and false. The dialog flag is cleared either way, so a null result also closes the dialog.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.gallerex.sdk.presentation.questionnaire.UriAdditionHandler

class UriSelectionCallback(private val uriText: MutableState<String>,
                           private val additionHandler: UriAdditionHandler,
                           private val name: String,
                           private val dialogState: MutableState<Boolean>) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
            if (uri != null) {
                uriText.value = uri.toString()
                additionHandler(uri, name, false)
            }
                dialogState.value = false
    }
}
