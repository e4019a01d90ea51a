/*
 * Implements a single-document upload field whose state lives in two remembered values: the path
 * list shown in the tile and the chooser's open flag. Gallery and camera results go through
 * handlers built with append false. Those handlers replace the list, notify onField under
 * answerOutputKey and then close the chooser. The tile's delete and enlarge actions depend on
 * whether a document path is present.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.SmallBodyText
import com.gallerex.sdk.presentation.common.disk.pickImageFromDisk
import com.gallerex.sdk.presentation.common.disk.takePicture
import com.gallerex.sdk.presentation.questionnaire.UriAdditionHandler
import com.gallerex.sdk.presentation.questionnaire.UriRemovalHandler
import com.gallerex.sdk.presentation.theme.themeColors

/**
 * Single-document upload field: one tile that shows the chosen document, or the prompt that opens
 * the camera/gallery chooser. A new document replaces the one shown.
 */
@Composable
fun SingleDocUpload(
    eventTagName: String?,
    docSubtypeName: String?,
    docTypeName: String,
    answerOutputKey: String,
    showImportedBadge: Boolean,
    onField: UriAdditionHandler,
    onFieldRemove: UriRemovalHandler,
) {
    // A list although the field holds one document, because the result handlers work on lists;
    // only its first entry is ever read.
    val docPaths = remember { mutableStateOf<List<String>>(emptyList()) }
    val isBottomSheetOpen = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Keyed on onField and answerOutputKey, so a new key or callback yields a handler reporting
    // under the new id. docPaths and the flag remain the same state objects.
    val galleryLauncher = pickImageFromDisk(
        remember(onField, answerOutputKey) {
            GalleryResultHandler(onField, answerOutputKey, docPaths, isBottomSheetOpen, append = false)
        }
    )
    val cameraLauncher = takePicture(
        remember(onField, answerOutputKey) {
            UploadResultHandler(onField, answerOutputKey, docPaths, isBottomSheetOpen, append = false)
        }
    )
    // Null until something has been chosen, which selects the no-op delete and enlarge actions
    // below.
    val docPath = docPaths.value.firstOrNull()
    Column(modifier = Modifier.fillMaxWidth()) {
        HeaderLabel(Modifier, docTypeName, docSubtypeName.orEmpty(), false, docSubtypeName != null, false)
        UploadDocumentBox(
            modifier = Modifier.fillMaxWidth().height(160.dp),
            onUploadClick = remember { SetStateTrueAction(isBottomSheetOpen) },
            imageUrl = docPath,
            onDeleteClick = remember(onFieldRemove, docPath) {
                // Keyed on docPath, so the delete action targets the document currently shown.
                if (docPath == null) EmptyAction3
                else RemoveAttachmentAction(onFieldRemove, docPath, answerOutputKey, docPaths)
            },
            onEnlargeClick = if (docPath == null) NoOpAction2 else OpenFileAction(context, docPath),
            compact = false
        )
        // The dialog is present only while the flag is true; dismissing it or any picker result
        // sets the flag false.
        if (isBottomSheetOpen.value) {
            CameraGalleryDialog(
                onCameraClick = PermissionRequestAction(cameraLauncher),
                onGalleryClick = PermissionRetryAction(galleryLauncher),
                onDismiss = remember { ClearStateAction(isBottomSheetOpen) },
            )
        }
        // When true, docTypeName followed by the mandatory error string is shown in the theme's
        // error color.
        if (showImportedBadge) {
            SmallBodyText(
                modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp),
                "$docTypeName ${stringResource(id = R.string.cc_questionnaire_error_common_mandatory)}",
                color = MaterialTheme.themeColors().errorColor,
            )
        }
    }
}
