/*
 * Renders the video quality checker screen as one UserActionScreen call. It gives the screen a
 * title, a main and a secondary button, and main and footer content from VideoPreviewLambdas.
 * Every action is wired to a handler that does nothing.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

internal object QualityCheckerScreenPreviewLambda {
    @Composable
    operator fun invoke() {
        // Dismissing the screen or tapping either button has no effect.
        UserActionScreen(
            title = stringResource(R.string.cc_scanner_quality_checker_screen_title),
            dismissButtonAction = EmptyDismissHandler,
            mainContent = VideoPreviewLambdas.ErrorLambda,
            footerContent = VideoPreviewLambdas.FooterLambda,
            primaryButtonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_selfie_video_quality_checker_main_action_button_text),
                onClick = EmptyClickHandler
            ),
            secondaryButtonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_selfie_video_quality_checker_secondary_action_button_text),
                onClick = EmptySecondaryClickHandler
            ),
            content = EmptyContent
        )
    }
}
