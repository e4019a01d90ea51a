/*
 * Renders capture guidance for a proof-of-address document, with a scan button and an optional
 * upload-from-disk button. It reads ProofOfAddressGuidanceViewModel2's state and casts the data to
 * ScannerCaptureGuidanceViewData, leaving composition early when that is null. Both buttons build
 * action objects around the view model, and the upload action also receives the picker launcher.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.AspectRatioRestrictedContentPlaceholder
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView
import com.gallerex.sdk.presentation.common.composable.SpacerVertical4Dp
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.common.disk.pickImageFromDisk
import com.gallerex.sdk.presentation.scanner.ScannerCaptureGuidanceViewData

/**
 * Capture guidance for a proof-of-address side: scan it, or upload it when the stage allows.
 * Nothing is drawn until the supported scheme has been looked up.
 */
@Composable
fun ProofOfAddressScannerCaptureGuidanceView() {
    val proofOfAddressGuidanceViewModel2: ProofOfAddressGuidanceViewModel2 = viewModel()
    // Registered ahead of the early return, so the picker is set up on each composition, including
    // those that draw nothing.
    val pickImageFromDisk = pickImageFromDisk(DiskImageLoader(proofOfAddressGuidanceViewModel2))
    val baseSdkViewState = proofOfAddressGuidanceViewModel2.uiStateHolder.value
    // Null data returns with nothing drawn; data of any other type makes the as cast throw
    // ClassCastException.
    val viewData = baseSdkViewState.data as ScannerCaptureGuidanceViewData? ?: return
    // secondaryButtonSettings is null when isUploadFromDiskEnabled is false, so only the scan
    // button shows; each onClick is a bound invoke reference on a freshly built action object.
    UserActionScreen(
        title = stringResource(R.string.cc_document_capture_guidance_screen_title),
        onBack = proofOfAddressGuidanceViewModel2::onBackButtonClick,
        topContent = { GuidanceLambda2(it) },
        content = { GuidanceLambda1(it) },
        buttonSettings = ButtonSettings(
            stringResource(R.string.cc_document_capture_guidance_main_action_button_text),
            onClick = LiveCaptureSelectedAction(proofOfAddressGuidanceViewModel2)::invoke
        ),
        secondaryButtonSettings = if (viewData.isUploadFromDiskEnabled) ButtonSettings(
            stringResource(R.string.cc_document_capture_guidance_secondary_action_button_text),
            onClick = UploadCaptureAction(proofOfAddressGuidanceViewModel2, pickImageFromDisk)::invoke
        ) else null,
        bottomBarLogo = baseSdkViewState.bottomBarLogo,
        isWhiteLabeled = baseSdkViewState.isWhiteLabeled
    )
}

/**
 * Four guidance items with a 4dp spacer between each pair, in order: borders, contrast, no
 * reflections, then the document item.
 */
@Composable
fun CaptureInfoSection() {
    InfoItemView(
        iconLayerItems = listOf(IconLayerItem(R.drawable.common_borders_info_item_icon, null)),
        descriptionText = stringResource(R.string.cc_document_capture_guidance_item_borders_info_text)
    )
    SpacerVertical4Dp()
    InfoItemView(
        iconLayerItems = listOf(IconLayerItem(R.drawable.document_capture_guidance_contrast_info_item_icon, null)),
        descriptionText = stringResource(R.string.cc_document_capture_guidance_item_contrast_info_text)
    )
    SpacerVertical4Dp()
    InfoItemView(
        iconLayerItems = listOf(IconLayerItem(R.drawable.document_capture_guidance_no_reflections_info_item_icon, null)),
        descriptionText = stringResource(R.string.cc_document_capture_guidance_item_no_reflections_info_text)
    )
    SpacerVertical4Dp()
    InfoItemView(
        iconLayerItems = listOf(IconLayerItem(R.drawable.common_document_info_item_icon, null)),
        descriptionText = stringResource(R.string.cc_document_capture_guidance_item_document_info_text)
    )
}

@Composable
fun CaptureMainImage() {
    // The placeholder's content is GuidanceLambda3, passed as its composable argument.
    AspectRatioRestrictedContentPlaceholder(GuidanceLambda3)
}
