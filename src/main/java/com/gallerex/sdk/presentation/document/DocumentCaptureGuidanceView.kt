/*
 * Shows document capture guidance on DocumentViewModel2. An analytics coroutine runs on entry, and
 * an image-picker launcher sends picked images to DiskImageSelectionHandler. UserActionScreen then
 * shows the main image, the info section and the buttons. InfoSection lists the guidance items in
 * a fixed order, and MainImage keeps the image inside an aspect-ratio placeholder.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.AnimatedColumn
import com.gallerex.sdk.presentation.common.composable.AspectRatioRestrictedContentPlaceholder
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.common.disk.pickImageFromDisk
import com.gallerex.sdk.presentation.scanner.ScannerCaptureGuidanceViewData
import kotlinx.coroutines.CoroutineScope

/**
 * Capture guidance for one document side: scan with the camera, or upload from the device when
 * the stage allows it.
 */
@Composable
fun DocumentScannerCaptureGuidanceView() {
    val viewModel: DocumentViewModel2 = viewModel()
    // The cast lets the function object act as the effect's suspend block. Because it is keyed on
    // Unit, it runs once each time the screen enters composition.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, AnalyticsGuidanceCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    // The launcher is built in composition. Only the secondary upload button starts it.
    val selectFileLauncher = pickImageFromDisk(DiskImageSelectionHandler(viewModel))
    val viewState = viewModel.uiStateHolder.value
    // With the nullable cast, null data hides the upload button, and any other data type throws
    // ClassCastException.
    val viewData = viewState.data as ScannerCaptureGuidanceViewData?
    UserActionScreen(
        title = stringResource(R.string.cc_document_capture_guidance_screen_title),
        onBack = BackButtonClickHandler(viewModel),
        topContent = { MainImage() },
        content = { InfoSection() },
        buttonSettings = ButtonSettings(
            stringResource(R.string.cc_document_capture_guidance_main_action_button_text),
            onClick = LiveGuidanceAction(viewModel)
        ),
        secondaryButtonSettings = if (viewData != null && viewData.isUploadFromDiskEnabled) ButtonSettings(
            stringResource(R.string.cc_document_capture_guidance_secondary_action_button_text),
            onClick = ImagePickerLauncherAction(selectFileLauncher)
        ) else null,
        bottomBarLogo = viewState.bottomBarLogo,
        isWhiteLabeled = viewState.isWhiteLabeled
    )
}

@Composable
fun InfoSection() {
    // Items appear in list order: the document preview, then borders, contrast and reflections,
    // with a GuidanceSectionComposable before each of the last three.
    AnimatedColumn(
        content = listOf(
            DocumentInfoItemPreviewLambda, { GuidanceSectionComposable() }, { BordersInfoItemComposable() },
            { GuidanceSectionComposable() }, { ContrastInfoItemComposable() }, { GuidanceSectionComposable() },
            { ReflectionsInfoItemComposable() }
        )
    )
}

@Composable
fun MainImage() {
    // The image is drawn through MainImageLambda inside the aspect-ratio placeholder.
    AspectRatioRestrictedContentPlaceholder { MainImageLambda() }
}
