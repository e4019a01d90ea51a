/*
 * Composes the proof-of-address guidance screen, taking its title and button layout from the view
 * model's UI state and sending button clicks and picked images back to the view model. When upload
 * from disk is enabled, the primary button opens the image picker and a secondary button offers
 * live capture; otherwise a single button starts live capture. A picked image is decoded, stored
 * through the proof-of-address use cases and then reported as a DISK source, which lets the view
 * model navigate onward.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.ui.platform.LocalContext
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.common.disk.loadBitmapFromUri
import com.gallerex.sdk.presentation.common.disk.pickImageFromDisk

import com.gallerex.sdk.presentation.common.composable.AspectRatioRestrictedContentPlaceholder

import android.net.Uri
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.navigation.CaptureSource
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView
import com.gallerex.sdk.presentation.common.composable.SpacerVertical4Dp
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.theme.sdkColors

@Composable
internal fun ProofOfAddressDocumentGuidanceView() {
    val viewModel: ProofOfAddressDocumentGuidanceViewModel = viewModel()

    // Only a non-null result moves the flow forward: the picked image is stored and the source DISK
    // is passed on. A null result leaves this screen as it is.
    val context = LocalContext.current
    val resultImageSource: (Uri?) -> Unit = { image ->
        if (image != null) {
            // The bitmap is stored before onImageSourceResult is called, so it is already set when
            // navigation to the next stage begins.
            UseCaseLocator.proofOfAddressStageUseCases.value.setProofOfAddressResultBitmap(loadBitmapFromUri(context, image))
            viewModel.onImageSourceResult(CaptureSource.DISK)
        }
    }

    // The picker launcher is created with the callback above and later handed to the disk-upload
    // button action.
    val launcher = pickImageFromDisk(resultImageSource)

    val uiState = viewModel.uiStateHolder.value

    // A null UI data yields an empty title through orEmpty; otherwise the title template is filled
    // with the document name resolved from documentNameStringId.
    val title = (uiState.data as ProofOfAddressDocumentGuidanceViewData?)?.let { data ->
        String.format(
            stringResource(id = R.string.cc_proof_of_address_document_upload_screen_title),
            stringResource(id = data.documentNameStringId)
        )
    }.orEmpty()

    // Back presses go through a handler bound to this view model.
    val backClick = BackButtonClickHandler(viewModel)

    // Both a null UI data and a false flag leave disk upload off.
    val uploadDiskEnabled = (uiState.data as ProofOfAddressDocumentGuidanceViewData?)?.isUploadFromDiskEnabled == true

    // With disk upload on, the primary button launches the picker; with it off, the primary button
    // takes the live-capture text and selects live capture instead.
    val primaryAction = if (uploadDiskEnabled) {
        ButtonSettings(
            buttonText = stringResource(id = R.string.cc_document_capture_guidance_secondary_action_button_text),
            onClick = ImagePickerLaunchAction(viewModel, launcher)
        )
    } else {
        ButtonSettings(
            buttonText = stringResource(id = R.string.cc_proof_of_address_document_upload_secondary_action_button_text),
            onClick = LiveCaptureSelectedAction2(viewModel)
        )
    }

    // A secondary button exists only when disk upload is on; it reuses the live-capture text but
    // uses LiveCaptureRetryAction.
    val secondaryAction = if (uploadDiskEnabled) {
        ButtonSettings(
            buttonText = stringResource(id = R.string.cc_proof_of_address_document_upload_secondary_action_button_text),
            onClick = LiveCaptureRetryAction(viewModel)
        )
    } else {
        null
    }

    // Loading state, bottom logo and white-label flag are passed through unchanged from the
    // current UI state.
    UserActionScreen(
        title = title,
        onBack = backClick,
        topContent = { MainImage() },
        content = { InfoSection() },
        isLoading = uiState.isLoading,
        buttonSettings = primaryAction,
        secondaryButtonSettings = secondaryAction,
        bottomBarLogo = uiState.bottomBarLogo,
        isWhiteLabeled = uiState.isWhiteLabeled
    )
}

/**
 * Two info rows: a timer row, then a check row whose icon stacks an untinted background layer
 * under a checkmark tinted with the theme's checkmarkTint.
 */
@Composable
internal fun InfoSection() {
    InfoItemView(
        iconLayerItems = listOf(
            IconLayerItem(drawableResId = R.drawable.common_timer_item_icon, color = null)
        ),
        descriptionText = stringResource(id = R.string.cc_proof_of_address_document_upload_item_timer_info_text)
    )
    // Keeps a 4dp gap between the two info rows.
    SpacerVertical4Dp()
    InfoItemView(
        iconLayerItems = listOf(
            IconLayerItem(drawableResId = R.drawable.common_check_info_item_icon_background, color = null),
            IconLayerItem(
                drawableResId = R.drawable.common_check_info_item_icon_checkmark,
                color = MaterialTheme.sdkColors.checkmarkTint
            )
        ),
        descriptionText = stringResource(id = R.string.cc_proof_of_address_document_upload_item_check_info_text)
    )
}

/**
 * Places the upload placeholder inside a container that restricts it to a fixed aspect ratio.
 */
@Composable
internal fun MainImage() {
    AspectRatioRestrictedContentPlaceholder { UploadImagePlaceholder() }
}
