package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState
import com.gallerex.sdk.presentation.common.disk.imageUri
import com.gallerex.sdk.presentation.questionnaire.UriAdditionHandler

/**
 * Result of taking a photo for an upload field: a saved photo (written to [imageUri]) is added to
 * the field like a picked document; a cancelled capture only closes the chooser.
 */
class UploadResultHandler(
    private val onUriCaptured: UriAdditionHandler,
    private val id: String,
    private val docPaths: MutableState<List<String>>,
    private val isBottomSheetOpen: MutableState<Boolean>,
    private val append: Boolean = true,
) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        GalleryResultHandler(onUriCaptured, id, docPaths, isBottomSheetOpen, append)(if (saved) imageUri else null)
    }
}
