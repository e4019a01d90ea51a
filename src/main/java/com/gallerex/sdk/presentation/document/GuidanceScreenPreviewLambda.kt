/*
 * Composes the document guidance screen for previews. Every callback is a do-nothing object, so
 * tapping back or either button changes nothing. The bottom bar receives EmptyContent as its logo,
 * and both content slots take lambdas that call the shared guidance composables.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

internal object GuidanceScreenPreviewLambda {
    @Composable
    operator fun invoke() {
        // Titles and button texts come from string resources; the content slots are the document
        // guidance's main image and info section.
        UserActionScreen(
            title = stringResource(R.string.cc_document_capture_guidance_screen_title),
            onBack = IdleUnitLambda,
            topContent = { MainImage() },
            content = { InfoSection() },
            buttonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_document_capture_guidance_main_action_button_text),
                onClick = EmptyUnitLambda
            ),
            secondaryButtonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_document_capture_guidance_secondary_action_button_text),
                onClick = NoOpUnitLambda
            ),
            bottomBarLogo = EmptyContent
        )
    }
}
