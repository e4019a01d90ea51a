/*
 * Shared composable body that shows the document quality checker screen filled with fixed sample
 * data. On first composition it decodes a bundled drawable and wraps it in one remembered
 * BaseSdkViewState. That state also holds an analysis result with an empty recognizer state and a
 * driving-licence title resource. The same state object goes to CheckerFrameLambda and
 * PreviewImageLambda, which fill the two content slots of UserActionScreenView. The main and
 * secondary buttons get text from string resources and take NoOpUnitLambda and NoOpUnitLambda2 as
 * their actions.
 */
package com.gallerex.sdk.presentation.document

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.analyzer.recognizer.EmptyRecognizerState
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreenView
import com.gallerex.sdk.presentation.scanner.ScannerQualityCheckerData

class CheckerScreenLambda : Function2<Composer, Int, Unit> {
    companion object {
        /**
         * The class captures nothing, so this one instance can serve every caller.
         */
        @JvmField
        val INSTANCE: CheckerScreenLambda = CheckerScreenLambda()
    }

    override fun invoke(composer: Composer, changed: Int) {
        // When the changed bits masked by 0xb equal 2 and the composer is skipping, the group is
        // skipped and nothing below runs, so neither the sample state nor the screen is rebuilt.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1230197230,
                    changed,
                    -1,
                    "com.gallerex.sdk.presentation.document.ComposableSingletons\$DocumentQualityCheckerViewKt.lambda-3.<anonymous> (DocumentQualityCheckerView.kt:360)",
                )
            }
            // Resources come from the current LocalContext. They are used only on first
            // composition, to decode the bitmap.
            val resources = composer.consume(LocalContext).resources
            composer.startReplaceableGroup(-2020190713)
            // Sample preview state, built once and remembered
            var remembered = composer.rememberedValue()
            // Composer.Empty marks the first pass through this group. Only then is the bitmap
            // decoded and the state stored, so later recompositions reuse the same bitmap instead
            // of decoding it again.
            if (remembered === Composer.Empty) {
                val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.passport_preview)
                val analysisResult = DocumentAnalysisResult(EmptyRecognizerState.INSTANCE, 11)
                val data = ScannerQualityCheckerData(
                    bitmap,
                    analysisResult,
                    R.string.cc_scanner_quality_checker_item_driving_licence_title,
                )
                remembered = BaseSdkViewState(false, data, null, 28)
                composer.updateRememberedValue(remembered)
            }
            // Whatever was stored under this group is cast back. The slot holds only the
            // BaseSdkViewState written just above.
            val state = remembered as BaseSdkViewState
            // This closes the replaceable group opened before the remember lookup. The start and
            // end must pair up, or the composer's group structure breaks for everything composed
            // after it.
            composer.endReplaceableGroup()
            val title = stringResource(R.string.cc_scanner_quality_checker_screen_title, composer, 0)
            val mainButton = ButtonSettings(
                stringResource(R.string.cc_selfie_quality_checker_main_action_button_text, composer, 0),
                false,
                false,
                false,
                NoOpUnitLambda.INSTANCE,
                14,
            )
            val secondaryButton = ButtonSettings(
                stringResource(R.string.cc_scanner_quality_checker_secondary_action_button_text, composer, 0),
                false,
                false,
                false,
                NoOpUnitLambda2.INSTANCE,
                14,
            )
            // The keys given to the two composableLambda calls match the trace ids inside
            // CheckerFrameLambda and PreviewImageLambda, and both slots read the single remembered
            // state.
            UserActionScreenView(
                title,
                CheckerScreenActionLambda.INSTANCE,
                composableLambda(composer, 1797868479, true, CheckerFrameLambda(state)),
                composableLambda(composer, -1006530112, true, PreviewImageLambda(state)),
                false,
                mainButton,
                secondaryButton,
                EmptyContent.INSTANCE,
                false,
                false,
                composer,
                12586416,
                784,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
