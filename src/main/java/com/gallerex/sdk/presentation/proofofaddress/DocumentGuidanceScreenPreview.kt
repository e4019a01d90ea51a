/*
 * Renders the document guidance screen in a fixed preview form: a placeholder title, the shared
 * document info and bottom sections, and two buttons with localized text.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

object DocumentGuidanceScreenPreview {
    @Composable
    operator fun invoke() {
        // stringResource only works inside a composition, so the button settings are built here
        // rather than ahead of time.
        val mainButton = ButtonSettings(
            buttonText = stringResource(R.string.cc_proof_of_address_document_upload_main_action_button_text),
            onClick = DocumentMainButtonAction,
        )
        // NoOpAction3 makes the secondary button do nothing in this preview.
        val secondaryButton = ButtonSettings(
            buttonText = stringResource(R.string.cc_proof_of_address_document_upload_secondary_action_button_text),
            onClick = NoOpAction3,
        )
        UserActionScreen(
            "TITLE",
            EmptyTitleAction,
            ProofOfAddressDocumentLambdas.documentInfoLambda,
            ProofOfAddressDocumentLambdas.documentBottomLambda,
            mainButton = mainButton,
            secondaryButton = secondaryButton,
            topMostSection = EmptyContent,
        )
    }
}
