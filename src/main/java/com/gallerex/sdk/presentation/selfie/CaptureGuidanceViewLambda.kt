/*
 * Composable lambda object that builds the selfie capture guidance screen through
 * UserActionScreen. It sets a title, a top area and a body from the GuidanceViewPreview lambdas, a
 * main button, a secondary button and EmptyContent as the bottom bar logo.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

internal object CaptureGuidanceViewLambda : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Back, main and secondary clicks go to the NoOpDismissAction, NoOpAction and NoOpCallback
        // objects, not to view-model handlers. topContent and content pass their scope argument on
        // unchanged.
        UserActionScreen(
            title = stringResource(id = R.string.cc_selfie_capture_guidance_screen_title),
            onBack = NoOpDismissAction,
            topContent = { GuidanceViewPreviewLambda5(it) },
            content = { GuidanceViewPreviewLambda4(it) },
            buttonSettings = ButtonSettings(
                buttonText = stringResource(id = R.string.cc_selfie_capture_guidance_main_action_button_text),
                onClick = NoOpAction
            ),
            secondaryButtonSettings = ButtonSettings(
                buttonText = stringResource(id = R.string.cc_selfie_capture_guidance_secondary_action_button_text),
                onClick = NoOpCallback
            ),
            bottomBarLogo = EmptyContent
        )

    }
}
