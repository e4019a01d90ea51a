package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

/**
 * Guidance screen for proof of address. The info and bottom sections are the guidance's step
 * sections, and EmptyContent means no bottom-bar logo.
 */
@Composable
fun StepGuidanceContent() {
    UserActionScreen(
        title = stringResource(id = R.string.cc_proof_of_address_document_guidance_screen_title),
        onBack = { },
        topContent = { StepGuidanceSectionTwo(it) },
        content = { StepGuidanceSectionOne(it) },
        bottomBarLogo = EmptyContent,
        buttonSettings = ButtonSettings(
            buttonText = stringResource(id = R.string.cc_proof_of_address_document_guidance_main_action_button_text),
            onClick = { }
        )
    )
}
