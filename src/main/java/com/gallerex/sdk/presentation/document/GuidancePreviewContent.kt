/*
 * Renders a static preview of the multi-stage document guidance screen by giving UserActionScreen
 * fixed strings and the shared GuidanceScreens.InfoSection. Its view state is built once per
 * composition with remember and always holds the driving licence title, so the info text never
 * falls back to the default title.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

object GuidancePreviewContent {

    @Composable
    operator fun invoke() {
        val previewState = remember {
            BaseSdkViewState(
                data = TitleResource(R.string.cc_scanner_quality_checker_item_driving_licence_title)
            )
        }

        UserActionScreen(
            screenTitle = stringResource(R.string.cc_multi_stage_document_guidance_title),
            onBackPressed = NoOpAction,
            infoSectionContent = {
                val titleRes =
                    (previewState.data as TitleResource?)?.resId
                        ?: 0
                GuidanceScreens.InfoSection(titleRes)
            },
            iconResLambda = DocumentSectionComposables.previewSectionIconLambda,
            buttonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_selfie_video_main_button_next_text),
                onClick = EmptyUnitAction
            ),
            bottomMedia = EmptyContent
        )
    }
}
