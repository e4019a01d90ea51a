/*
 * Shows a static quality-checker screen with a title, main and secondary action buttons, and a
 * sample passport preview paired with a glare recognizer result. The preview state is built once
 * and kept across recompositions. It feeds both the top area and the main image holder. Navigation
 * and button handlers are fixed objects, and no toast content is shown.
 */
package com.gallerex.sdk.presentation.proofofaddress

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentGlareResult
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.scanner.ScannerQualityCheckerData

/**
 * Quality Checker UI Screen...
 */
object QualityCheckerScreen : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val resources = LocalContext.current.resources
        // remember with no keys decodes the drawable only on first composition; without it every
        // recomposition would decode the bitmap again.
        val viewModelResult = remember {
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.passport_preview)
                // The displayed state is fixed to the glare case and labelled with the utility
                // bill item title.
                val recognizerResult = DocumentAnalysisResult(recognizerState = DocumentGlareResult)
                val success = ScannerQualityCheckerData(bitmap, recognizerResult, R.string.cc_scanner_quality_checker_item_utility_bill_title)
                BaseSdkViewState(
                    isLoading = false,
                    data = success
                )
            }

        val screenTitle = stringResource(R.string.cc_scanner_quality_checker_screen_title)
        val mainActionTitle = stringResource(R.string.cc_selfie_quality_checker_main_action_button_text)
        val mainAction = ButtonSettings(mainActionTitle, onClick = QualityCheckerMainAction)
        val secondaryActionTitle = stringResource(R.string.cc_scanner_quality_checker_secondary_action_button_text)
        val secondaryAction = ButtonSettings(secondaryActionTitle, onClick = QualityCheckerSecondaryAction)

        UserActionScreen(screenTitle, QualityCheckerNavigationAction, topArea = {
            TopArea(viewModelResult)
        }, mainAction = {
            viewModelResult.data?.bitmap?.let { bitmap ->
                MainImageHolder(bitmap = bitmap, useOriginalSize = NoOpAction)
            }
        }, mainButtonSettings = mainAction,
            secondaryButtonSettings = secondaryAction,
            toastContent = EmptyContent)
    }
}
