/*
 * Renders the capture guidance screen with a title and two button labels from string resources,
 * the shared capture overlay and hint lambdas, and empty content. Dismissal and both buttons are
 * wired to the no-op action objects, so none of them has any effect on this screen.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

object GuidanceScreenLambda {
    @Composable
    operator fun invoke() {
        // stringResource is composable, so the labels are resolved here during composition.
        UserActionScreen(
            title = stringResource(R.string.cc_document_capture_guidance_screen_title),
            onDismiss = NoOpDismissAction,
            captureOverlay = ProofOfAddressCaptureLambdas.captureOverlayLambda,
            captureHint = ProofOfAddressCaptureLambdas.captureHintLambda,
            mainButton = ButtonSettings(
                buttonText = stringResource(R.string.cc_document_capture_guidance_main_action_button_text),
                onClick = NoOpMainAction
            ),
            secondaryButton = ButtonSettings(
                buttonText = stringResource(R.string.cc_document_capture_guidance_secondary_action_button_text),
                onClick = NoOpSecondaryAction
            ),
            content = EmptyContent
        )
    }
}
