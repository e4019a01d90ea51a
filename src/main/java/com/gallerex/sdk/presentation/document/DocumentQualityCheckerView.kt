/*
 * Builds the quality-check screen that shows a captured document, feedback on its quality, and the
 * actions that follow. documentQualityCheckerView reads the DocumentViewModel's uiStateHolder and
 * shows either a loader or UserActionScreen. TopArea, both button-settings functions and
 * hasDocumentIssue read that same state, cast state.data to ScannerQualityCheckerData and branch
 * on localCheckingResult.recognizerState. An error mapped by ApiErrorMapper takes precedence over
 * recognizer feedback in both the top area and the buttons. mainImageHolder runs its own staged
 * loading-to-visible animation, which restarts for each new bitmap.
 */
package com.gallerex.sdk.presentation.document

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.analyzer.recognizer.CapturingState
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentGlareResult
import com.gallerex.sdk.domain.analyzer.recognizer.FailedState
import com.gallerex.sdk.domain.analyzer.recognizer.FrameAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.GlareRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.IdleState
import com.gallerex.sdk.domain.analyzer.recognizer.NoopRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.QualityRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.CommonResult
import com.gallerex.sdk.presentation.common.composable.AnimatedColumn
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.SpacerHorizontal8Dp
import com.gallerex.sdk.presentation.common.composable.SpacerVertical8Dp
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.common.composable.centeredLoadingIndicator
import com.gallerex.sdk.presentation.common.composable.roundedClip
import com.gallerex.sdk.presentation.common.composable.showToastError
import com.gallerex.sdk.presentation.scanner.ScannerQualityCheckerData
import com.gallerex.sdk.presentation.scanner.ToastContent
import kotlinx.coroutines.delay

@Composable
fun documentQualityCheckerView() {
    val viewModel = viewModel<DocumentViewModel>()
    // The cast needs the composition's context to be an Activity; any other context throws
    // ClassCastException here.
    val activity = LocalContext.current as Activity
    // Keyed on Unit, so this runs once when the screen enters composition, not on every
    // recomposition; the action is invoked with the effect's coroutine scope.
    LaunchedEffect(Unit) {
        SetIpAddressAction(viewModel, activity)(this)
    }
    val state = viewModel.uiStateHolder.value
    // The loader shows only when there is no displayable error and no local checking result yet.
    // For example, a null error with null data gives a loader, while any mapped error skips it so
    // the error can be shown.
    val showLoader = ApiErrorMapper.showError(state.error, activity) == null &&
        (state.data as ScannerQualityCheckerData?)?.localCheckingResult == null

    // While a request is loading, the handler is disabled and back presses are not intercepted by
    // this screen.
    BackHandler(enabled = state.isLoading.not()) {
        // The action object is built from the current state snapshot and invoked immediately.
        ShowCaptureHelpIfNeeded(state, viewModel)()
    }
    if (showLoader) {
        centeredLoadingIndicator()
    } else {
        val title = stringResource(R.string.cc_scanner_quality_checker_screen_title)
        // Both buttons are null while loading, so no action can start during a request. The
        // toolbar back uses ShowGuidanceIfNeeded, unlike the system back handler above.
        UserActionScreen(
            title,
            onBack = { ShowGuidanceIfNeeded(state, viewModel)() },
            topContent = { with(DocumentQualityCheckerContent(state) { MainImageClickAction(viewModel)() }) { it.invoke() } },
            content = { TopArea(state) },
            isLoading = state.isLoading,
            buttonSettings = if (!state.isLoading) mainActionButtonSettings(viewModel, activity) else null,
            secondaryButtonSettings = if (!state.isLoading) secondaryActionButtonSettings(viewModel) else null,
            bottomBarLogo = state.bottomBarLogo,
            isWhiteLabeled = state.isWhiteLabeled,
        )
    }
}

// Idle without error: continue; error or failed/rejected capture: retake; otherwise no button.
@Composable
private fun mainActionButtonSettings(viewModel: DocumentViewModel, activity: Activity): ButtonSettings? {
    // This reads the state again from the view model rather than taking the caller's snapshot;
    // both come from the same holder.
    val state = viewModel.uiStateHolder.value
    val recognizerState = (state.data as ScannerQualityCheckerData?)?.localCheckingResult?.recognizerState
    // The branches are checked in order, so an error combined with IdleState falls to the retake
    // branch.
    return when {
        state.error == null && recognizerState == IdleState -> ButtonSettings(
            stringResource(R.string.cc_scanner_quality_checker_main_action_button_text),
            onClick = LaunchGuidanceTaskAction(viewModel, activity)
        )

        // FrameAcceptedResult also gets the retake button even though hasDocumentIssue treats it
        // as acceptable. CapturingState and DocumentAcceptedResult without an error reach the else
        // branch and get no button.
        state.error != null ||
            recognizerState == FailedState ||
            recognizerState == NoopRecognizer ||
            recognizerState == DocumentGlareResult ||
            recognizerState == FrameAcceptedResult ||
            state.hasDocumentIssue() -> ButtonSettings(
            stringResource(R.string.cc_scanner_quality_checker_secondary_action_button_text),
            onClick = GuidanceCloseAction(viewModel)
        )

        else -> null
    }
}

@Composable
private fun secondaryActionButtonSettings(viewModel: DocumentViewModel): ButtonSettings? {
    val state = viewModel.uiStateHolder.value
    // This matches exactly the case where the main button offers to continue. An idle, error-free
    // state therefore gets two buttons, and every other state gets at most one.
    if (state.error == null &&
        (state.data as ScannerQualityCheckerData?)?.localCheckingResult?.recognizerState == IdleState
    ) {
        return ButtonSettings(
            stringResource(R.string.cc_scanner_quality_checker_secondary_action_button_text),
            onClick = GuidanceCloseAction(viewModel)
        )
    }
    return null
}

@Composable
fun TopArea(
    state: BaseSdkViewState
) {
    val activity = LocalContext.current as Activity
    // Error returns Unit, so the run block executes only when the mapper returns null.
    ApiErrorMapper.showError(state.error, activity)?.let {
        Error(it)
    } ?: run {
        val data = state.data as ScannerQualityCheckerData?
        if (state.hasDocumentIssue()) {
            LocalCheckingError(
                recognizerState = data?.localCheckingResult?.recognizerState,
                documentNameStringId = data?.documentNameStringId
            )
        } else if (!state.isLoading) {
            // Without a document name id, the area stays empty.
            data?.documentNameStringId?.let {
                Info(it)
            }
        }
    }
}

@Composable
fun Info(documentNameStringId: Int) {
    // AnimatedColumn receives the three items in this order: info text, preview, then the edge and
    // blur hint.
    AnimatedColumn(
        content = listOf<@Composable () -> Unit>(
            { InfoContentLambda(documentNameStringId)() },
            QualityCheckerPreviewLambda,
            { EdgeAndBlurInfoItemLambda() }
        ),
    )
}

@Composable
fun Error(error: CommonResult) {
    // Visibility is fixed to true, so the fade-in plays when Error enters composition.
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(animationSpec = tween(durationMillis = 300)),
        exit = fadeOut(animationSpec = tween(durationMillis = 150))
    ) {
        with(ErrorContent(error)) { invoke() }
    }
}

@Composable
fun LocalCheckingError(
    recognizerState: RecognizerState?,
    documentNameStringId: Int?
) {
    DocumentScanResultToast(recognizerState, documentNameStringId = documentNameStringId)
}

@Composable
fun DocumentScanResultToast(recognizerState: RecognizerState?, documentNameStringId: Int?) {
    // Each recognizer state maps to a title and message pair. FailedState, null and any other
    // state fall through to the common error texts.
    when (recognizerState) {
        GlareRecognizer -> {
            // Only the passport name id switches the title to the not-in-frame text; the message
            // is the front-not-shown description either way.
            val title = if (documentNameStringId == R.string.cc_scanner_quality_checker_item_passport_title) {
                stringResource(R.string.cc_analyzer_result_toast_document_not_in_frame_title)
            } else {
                stringResource(R.string.cc_analyzer_result_toast_document_front_not_shown_title)
            }
            showToastError(
                title = title,
                message = stringResource(R.string.cc_analyzer_result_toast_document_front_not_shown_description)
            )
        }

        QualityRecognizer -> {
            showToastError(
                title = stringResource(R.string.cc_analyzer_result_toast_document_not_in_frame_title),
                message = stringResource(R.string.cc_analyzer_result_toast_document_not_in_frame_description)
            )
        }

        NoopRecognizer -> {
            showToastError(
                title = stringResource(R.string.cc_analyzer_result_toast_document_blur_detected_title),
                message = stringResource(R.string.cc_analyzer_result_toast_document_blur_detected_description)
            )
        }

        DocumentGlareResult -> {
            showToastError(
                title = stringResource(R.string.cc_analyzer_result_toast_document_glare_detected_title),
                message = stringResource(R.string.cc_analyzer_result_toast_document_glare_detected_description)
            )
        }

        else -> {
            showToastError(
                title = stringResource(R.string.cc_analyzer_result_toast_common_error_title),
                message = stringResource(R.string.cc_analyzer_result_toast_common_error_description)
            )
        }
    }
}

@Composable
fun mainImageHolder(
    bitmap: Bitmap?,
    onClick: () -> Unit
) {
    // Both flags are keyed on bitmap, so a new bitmap resets loaded to false and isLoading to
    // whether the bitmap is null.
    val loaded = remember(bitmap) { mutableStateOf(false) }
    val isLoading = remember(bitmap) { mutableStateOf(bitmap == null) }
    // This is the full display height from system resources, not the height of the composable's
    // container.
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    val isLarge = remember(bitmap) {
        // Worked case: on a 2000 px display, a 1000x1500 bitmap is portrait and taller than 1400,
        // so it is capped at 200dp. A 1000x1300 bitmap uses intrinsic minimum height instead.
        bitmap != null && bitmap.height > bitmap.width && bitmap.height > screenHeight * 0.7
    }
    val modifier = Modifier
        .fillMaxWidth()
        .then(if (isLarge) Modifier.height(200.dp) else Modifier.height(IntrinsicSize.Min))
        .then(roundedClip())
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // With a null bitmap nothing clears this flag, because the effect that clears it runs only
        // inside the bitmap branch.
        if (isLoading.value) {
            centeredLoadingIndicator()
        }
        bitmap?.let {
            // The spinner hides after about 100 ms and the image fade-in starts about 100 ms
            // later. If bitmap changes, the effect cancels and starts again.
            LaunchedEffect(bitmap) {
                delay(100)
                isLoading.value = false
                delay(100)
                loaded.value = true
            }
            AnimatedVisibility(
                visible = loaded.value,
                enter = fadeIn(animationSpec = tween(durationMillis = 300))
            ) {
                val bitmapState = remember(bitmap) { mutableStateOf(bitmap) }
                // The explicit Box receiver supplies the BoxScope that QualityPreviewImage is
                // called on.
                this@Box.QualityPreviewImage(bitmapState.value)
            }
        }
        // The expand hint appears only once the image is marked loaded. Its dismiss callback is
        // the caller's onClick, so dismissing the hint triggers the same handler.
        if (loaded.value) {
            Row(
                modifier = Modifier.align(Alignment.BottomEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(verticalArrangement = Arrangement.Top) {
                    ToastContent(
                        iconId = R.drawable.expand_icon,
                        message = stringResource(R.string.cc_scanner_quality_preview_toast_expand_text),
                        dismiss = onClick
                    )
                    SpacerVertical8Dp()
                }
                SpacerHorizontal8Dp()
            }
        }
    }
}

@Composable
fun getItemCheckInfoText(@StringRes documentNameStringId: Int): String {
    val qualityCheckerInfoText = stringResource(R.string.cc_scanner_quality_checker_item_check_info_text)
    val documentName = stringResource(documentNameStringId)
    // The template's format specifier receives the resolved document name. String.format uses the
    // default locale.
    return String.format(qualityCheckerInfoText, documentName)
}

/**
 * Returns true for any recognizer state other than FrameAcceptedResult, CapturingState,
 * DocumentAcceptedResult and IdleState. For example, FailedState gives true, while null data, a
 * null result or a null state gives false.
 */
internal fun BaseSdkViewState.hasDocumentIssue(): Boolean {
    return (data as ScannerQualityCheckerData?)?.localCheckingResult?.recognizerState?.let {
        it != FrameAcceptedResult && it != CapturingState && it != DocumentAcceptedResult && it != IdleState
    } ?: false
}
