package com.gallerex.sdk.presentation.questionnaire.components

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.gallerex.sdk.presentation.questionnaire.UriAdditionHandler

/**
 * Result of picking a document for an upload field: the document is shown in the field and handed
 * on under the field's id, then the camera/gallery chooser closes. A single-document field
 * ([append] false) replaces the one it held.
 */
class GalleryResultHandler(
    private val onUriPicked: UriAdditionHandler,
    private val id: String,
    private val docPaths: MutableState<List<String>>,
    private val isBottomSheetOpen: MutableState<Boolean>,
    private val append: Boolean = true,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A cancelled pick only closes the chooser.
        if (uri != null) {
            docPaths.value = if (append) docPaths.value + uri.toString() else listOf(uri.toString())
            onUriPicked(uri, id, append)
        }
        isBottomSheetOpen.value = false
    }
}
