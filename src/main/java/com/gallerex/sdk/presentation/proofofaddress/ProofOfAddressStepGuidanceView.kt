/*
 * Shows the guidance screen before proof-of-address capture. ProofOfAddressGuidanceViewModel
 * drives a one-time effect, the back action and the single main button. StepGuidanceSectionTwo and
 * StepGuidanceSectionOne fill the top and content slots. StepInfoSection lists three items, and
 * StepMainImage places GuidanceMainImage in the placeholder.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.AspectRatioRestrictedContentPlaceholder
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView
import com.gallerex.sdk.presentation.common.composable.SpacerVertical4Dp
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.theme.sdkColors

/**
 * Guidance before the proof-of-address capture: what the document must show.
 */
@Composable
fun ProofOfAddressStepGuidanceView() {
    val proofOfAddressGuidanceViewModel: ProofOfAddressGuidanceViewModel = viewModel()
    // The Unit key runs the job once per entry into composition, and the job object is built
    // inside the coroutine.
    LaunchedEffect(Unit) { GuidanceStageAnalyticsJob(proofOfAddressGuidanceViewModel)() }
    val baseSdkViewState = proofOfAddressGuidanceViewModel.uiStateHolder.value
    // No secondaryButtonSettings is passed, so unlike the capture guidance screen this one has
    // only the main button.
    UserActionScreen(
        title = stringResource(R.string.cc_proof_of_address_document_guidance_screen_title),
        onBack = ViewModelBackButtonReference(proofOfAddressGuidanceViewModel),
        topContent = { StepGuidanceSectionTwo(it) },
        content = { StepGuidanceSectionOne(it) },
        buttonSettings = ButtonSettings(
            stringResource(R.string.cc_proof_of_address_document_guidance_main_action_button_text),
            onClick = GuidanceNavigationAction(proofOfAddressGuidanceViewModel)::invoke
        ),
        bottomBarLogo = baseSdkViewState.bottomBarLogo,
        isWhiteLabeled = baseSdkViewState.isWhiteLabeled
    )
}

/**
 * Three items with 4dp spacers between them; only the third stacks two icon layers.
 */
@Composable
fun StepInfoSection() {
    InfoItemView(
        iconLayerItems = listOf(IconLayerItem(R.drawable.common_user_item_icon, null)),
        descriptionText = stringResource(R.string.cc_proof_of_address_document_guidance_item_user_info_text)
    )
    SpacerVertical4Dp()
    InfoItemView(
        iconLayerItems = listOf(IconLayerItem(R.drawable.common_timer_item_icon, null)),
        descriptionText = stringResource(R.string.cc_proof_of_address_document_upload_item_timer_info_text)
    )
    SpacerVertical4Dp()
    // The background layer gets no color argument, while the checkmark layer is tinted with the
    // theme's infoItemCheckmarkColor, so only the checkmark follows the SDK theme.
    InfoItemView(
        iconLayerItems = listOf(
            IconLayerItem(R.drawable.common_check_info_item_icon_background, null),
            IconLayerItem(R.drawable.common_check_info_item_icon_checkmark, MaterialTheme.sdkColors().infoItemCheckmarkColor)
        ),
        descriptionText = stringResource(R.string.cc_proof_of_address_document_upload_item_check_info_text)
    )
}

@Composable
fun StepMainImage() {
    AspectRatioRestrictedContentPlaceholder(GuidanceMainImage)
}
