/*
 * Shows one questionnaire upload field as a horizontally scrolling row of compact document tiles,
 * followed by a tile that opens a camera or gallery chooser. Two remembered state holders, the
 * list of document paths and the chooser-open flag, are passed into the launcher result handlers,
 * the per-tile removal action and the dialog actions, so those objects change what this composable
 * draws. The field's path goes with every handler and removal as its id. A mandatory-field error
 * line shows while the list is empty.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.SmallBodyText
import com.gallerex.sdk.presentation.common.disk.pickImageFromDisk
import com.gallerex.sdk.presentation.common.disk.takePicture
import com.gallerex.sdk.presentation.questionnaire.UriAdditionHandler
import com.gallerex.sdk.presentation.questionnaire.UriRemovalHandler
import com.gallerex.sdk.presentation.theme.themeColors

@Composable
fun MultipleDocUpload(
    message: String?,
    label: String,
    path: String,
    isMandatory: Boolean,
    deleteDoc: UriRemovalHandler,
    imagePickerCallback: UriAdditionHandler,
) {
    // Starts empty and changes only through the handlers and actions that receive it below; both
    // the tile row and the mandatory check read it.
    val docPaths = remember { mutableStateOf<List<String>>(emptyList()) }
    // Decides whether CameraGalleryDialog is composed; the trailing tile's action sets it, and it
    // is also handed to both result handlers.
    val isBottomSheetOpen = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Keyed on imagePickerCallback and path, so a new handler is built when either changes;
    // without the keys the remembered handler would keep the old callback and field id.
    val galleryLauncher = pickImageFromDisk(
        remember(imagePickerCallback, path) {
            GalleryResultHandler(
                onUriPicked = imagePickerCallback,
                id = path,
                docPaths = docPaths,
                isBottomSheetOpen = isBottomSheetOpen
            )
        }
    )
    // Keyed the same way as the gallery handler, and given the same two state holders, so results
    // from either source feed one shared list.
    val cameraLauncher = takePicture(
        remember(imagePickerCallback, path) {
            UploadResultHandler(
                onUriCaptured = imagePickerCallback,
                id = path,
                docPaths = docPaths,
                isBottomSheetOpen = isBottomSheetOpen
            )
        }
    )
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without a message no header is drawn at all, not even the label.
        if (message != null) HeaderLabel(
            modifier = Modifier.semantics(
                mergeDescendants = false,
                properties = MultiDocUploadLabelSemantics
            ),
            label,
            message,
            false,
            true,
            false
        )

        // The horizontal scroll lets the row grow wider than the screen as documents are added.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each stored path gets a compact 120 by 100 dp tile whose upload action does
                // nothing; only delete and enlarge act on it. The delete action is remembered per
                // deleteDoc, docPath and path.
                docPaths.value.forEach { docPath ->
                    UploadDocumentBox(
                        modifier = Modifier
                            .height(100.dp)
                            .width(120.dp)
                            .padding(end = 5.dp)
                            .wrapContentSize(),
                        onUploadClick = EmptyAction3,
                        imageUrl = docPath,
                        onDeleteClick = remember(
                            deleteDoc,
                            docPath,
                            path
                        ) { RemoveAttachmentAction(deleteDoc, docPath, path, docPaths) },
                        onEnlargeClick = OpenFileAction(context, docPath),
                        compact = true
                    )
                }
                // Trailing tile that opens the camera/gallery chooser
                UploadDocumentBox(
                    modifier = Modifier
                        .height(100.dp)
                        .width(120.dp)
                        .padding(end = 5.dp)
                        .wrapContentSize(),
                    onUploadClick = remember { SetStateTrueAction(isBottomSheetOpen) },
                    imageUrl = null,
                    onDeleteClick = EmptyAction3,
                    onEnlargeClick = NoOpAction2,
                    compact = true

                )
                // The dialog is composed inside the Row only while the flag is true; its dismiss
                // action is built on that same flag.
                if (isBottomSheetOpen.value) {
                    CameraGalleryDialog(
                        onCameraClick = PermissionRequestAction(cameraLauncher),
                        onGalleryClick = PermissionRetryAction(galleryLauncher),
                        onDismiss = remember {
                            ClearStateAction(isBottomSheetOpen)
                        },
                    )
                }
            }
        }

        // Shown while isMandatory is true and no document has been added yet.
        if (isMandatory && docPaths.value.isEmpty()) {
            // The text is the label, a space, then the shared mandatory string; with label "ID
            // card" it reads "ID card" followed by that string.
            SmallBodyText(
                modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp),
                "$label ${stringResource(id = R.string.cc_questionnaire_error_common_mandatory)}",
                color = MaterialTheme.themeColors().errorColor,
            )
        }

    }
}
