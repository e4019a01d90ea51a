/*
 * Builds a fixed preview of the selfie quality-checker screen. A bundled sample image is decoded
 * into remembered state, marked not loading and paired with an idle face analysis. That one state
 * feeds both the checker content and the image area of a UserActionScreen. The title and button
 * labels come from string resources, and the back and button clicks go to the EmptyCallback,
 * NoOpAction2 and NoOpUnitAction objects.
 */
package com.gallerex.sdk.presentation.selfie

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.analyzer.recognizer.IdleState
import com.gallerex.sdk.domain.analyzer.SelfiePhotoAnalyzingResult
import com.gallerex.sdk.presentation.common.BaseSdkViewState

object QualityCheckerPreview {
    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        val resources = context.resources
        // remember keeps the bitmap and state across recompositions, so the resource is decoded
        // only on first composition.
        val state = remember {
            val previewBitmap = BitmapFactory.decodeResource(resources, R.drawable.selfie_preview)
            mutableStateOf(BaseSdkViewState(
                isLoading = false,
                data = SelfiePhotoQualityCheckerViewData(
                    bitmap = previewBitmap,
                    analyzingResult = SelfiePhotoAnalyzingResult(
                        faceState = IdleState,
                    ),
                ),
            ))
        }
        // Strings are resolved during composition, so they follow the current configuration.
        val qualityCheckScreenTitle = stringResource(R.string.cc_scanner_quality_checker_screen_title)
        val qualityCheckMainActionButtonText = stringResource(R.string.cc_selfie_quality_checker_main_action_button_text)
        val selfieQualityCheckerSecondaryActionButtonText = stringResource(
            R.string.cc_selfie_quality_checker_secondary_action_button_text)
        // The same state object goes to the content slot and the image slot, so both read one
        // bitmap and one analysis result.
        com.gallerex.sdk.presentation.common.composable.UserActionScreen(
            title = qualityCheckScreenTitle,
            onBackClick = EmptyCallback,
            screenContent = { QualityCheckerStateContent(state) },
            imageContent = { with(PhotoPreviewContent(state)) { invoke() } },
            mainActionButton = com.gallerex.sdk.presentation.common.composable.ButtonSettings(
                buttonText = qualityCheckMainActionButtonText,
                onClick = NoOpAction2
            ),
            secondaryActionButton = com.gallerex.sdk.presentation.common.composable.ButtonSettings(
                buttonText = selfieQualityCheckerSecondaryActionButtonText,
                onClick = NoOpUnitAction
            ),
            mediaChoiceDialog = com.gallerex.sdk.domain.model.EmptyContent,
        )
    }
}
