/*
 * Builds the proof-of-address quality-check screen from the UI state held by
 * ProofOfAddressViewModel2. The root composable shows a loading indicator until the state carries
 * either a mappable API error or a local checking result. It then fills a UserActionScreen whose
 * buttons depend on the loading flag, the error and whether the recognizer is idle. TopArea picks,
 * in this order, error content, a toast for a rejecting recognizer state, or document info.
 * MainImageHolder shows a bitmap preview over a spinner and adds an expand toast once the preview
 * is visible.
 */
package com.gallerex.sdk.presentation.proofofaddress

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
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

/**
 * String.format fills the info template's format specifier with the text of resourceId, and both
 * strings are resolved during composition.
 */
@Composable
fun getItemCheckDocumentText(resourceId: Int) =
    String.format(stringResource(R.string.cc_scanner_quality_checker_item_document_info_text), stringResource(resourceId))

@Composable
fun getItemCheckInfoText(resourceId: Int) =
    String.format(stringResource(R.string.cc_scanner_quality_checker_item_check_info_text), stringResource(resourceId))

/**
 * Kept as a separate entry point so TopArea can show recognizer failures without knowing which
 * toast belongs to which state.
 */
@Composable
fun LocalCheckingError(state: RecognizerState){
    DocumentScanResultToast(state)
}
@Composable
fun ProofOfAddressQualityCheckerView() {

    // viewModel() is scoped to the nearest ViewModelStoreOwner, so recomposition gets back the
    // same instance and its state.
    val viewModel: ProofOfAddressViewModel2 = viewModel()
    // The cast needs the composition to be hosted directly by an Activity, and any other Context
    // throws ClassCastException here.
    val activity = LocalContext.current as Activity

    // Keyed on Unit, so the task starts once when this composable enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        ConfirmationTrackingTask(viewModel,activity)()
    }
    val screenState = viewModel.uiStateHolder.value
    // With no mappable error and a null localCheckingResult the screen stays on the spinner, and
    // either of the two is enough to show content.
    val isContentReady = ApiErrorMapper.showError(screenState.error, activity) != null || (screenState.data as ScannerQualityCheckerData?)?.localCheckingResult != null

    // While loading the handler is disabled, so the back press is not intercepted here.
    BackHandler(
        enabled = !screenState.isLoading,
        onBack = ContinueIfNotDismissed(screenState, viewModel)
    )

    if (!isContentReady) {
        centeredLoadingIndicator()
    } else {
        val screenTitle = stringResource(R.string.cc_scanner_quality_checker_screen_title)
        val data = screenState.data as ScannerQualityCheckerData?
        val buttonSettings = if (screenState.isLoading) null
        else if (screenState.error == null && data?.localCheckingResult?.recognizerState == IdleState) {
            // The primary action is offered only when there is no error and the recognizer is
            // idle.
            ButtonSettings(
                buttonText = stringResource(R.string.cc_scanner_quality_checker_main_action_button_text),
                onClick = { StartUploadAction(viewModel, activity)() }
            )
        } else {
            // Any error or non-idle recognizer state turns the main button into the secondary
            // action, which runs DismissIfNotBusyAction2.
            ButtonSettings(
                buttonText = stringResource(R.string.cc_scanner_quality_checker_secondary_action_button_text),
                onClick = DismissIfNotBusyAction2(screenState, viewModel)
            )
        }

        // Only show the secondary button in the idle state
        val backButtonSettings = if (screenState.isLoading || data?.localCheckingResult?.recognizerState != IdleState) {
            // Outside the idle state the main button already carries the secondary text, so a
            // second button would show the same label twice.
            null
        } else {
            ButtonSettings(
                buttonText = stringResource(R.string.cc_scanner_quality_checker_secondary_action_button_text),
                onClick = DismissIfNotBusyAction3(screenState, viewModel)
            )
        }

        // topContent receives the scope argument from UserActionScreen and forwards it to the
        // actions content, while content shows TopArea for the same state.
        UserActionScreen(
            title = screenTitle,
            onBack = DismissIfNotBusyAction(screenState, viewModel),
            topContent = { QualityCheckerActionsContent(screenState, viewModel)(it) },
            content = { TopArea(screenState) },
            buttonSettings = buttonSettings,
            secondaryButtonSettings = backButtonSettings,
            isWhiteLabeled = screenState.isWhiteLabeled,
            isLoading = screenState.isLoading,
            bottomBarLogo = screenState.bottomBarLogo
        )
    }
}

@Composable
fun TopArea(screenState: BaseSdkViewState) {
    val context = LocalContext.current as Activity

    // An error that maps to a non-null result wins, and the run block runs only when showError
    // returns null.
    ApiErrorMapper.showError(screenState.error, context)?.let {
        Error(it)
    } ?: run {
        (screenState.data as ScannerQualityCheckerData?)?.let { scannerQualityCheckerData ->
            val recognizerState = scannerQualityCheckerData.localCheckingResult?.recognizerState
            // FrameAcceptedResult, CapturingState, DocumentAcceptedResult and IdleState count as
            // non-failing, so any other non-null state shows a toast. A null state or an accepted
            // one shows document info, but only once loading has finished.
            if (recognizerState != null &&
                recognizerState != FrameAcceptedResult &&
                recognizerState != CapturingState &&
                recognizerState != DocumentAcceptedResult &&
                recognizerState != IdleState
            ) {
                LocalCheckingError(recognizerState)
            } else if (!screenState.isLoading) Info(scannerQualityCheckerData.documentNameStringId)
        }
    }
}

@Composable
fun Error(error: CommonResult) {
    // Because visible is fixed at true, only the 300 ms fade-in runs, when this composable first
    // enters composition.
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(animationSpec = tween(300)),
        exit = fadeOut(animationSpec = tween(150))
    ) {
        ErrorContent(error)()
    }
}

@Composable
fun DocumentScanResultToast(state: RecognizerState) {
    // Each recognizer object maps to its own title and description pair, and every unlisted state
    // falls back to the common error strings.
    when (state) {
        GlareRecognizer -> {
            showToastError(title = stringResource(id = R.string.cc_analyzer_result_toast_document_front_not_shown_title),
                message = stringResource(id = R.string.cc_analyzer_result_toast_document_front_not_shown_description))
        }
        QualityRecognizer -> {
            showToastError(title = stringResource(id = R.string.cc_analyzer_result_toast_document_not_in_frame_title),
                message = stringResource(id = R.string.cc_analyzer_result_toast_document_not_in_frame_description))
        }
        NoopRecognizer -> {
            showToastError(
                title = stringResource(id = R.string.cc_analyzer_result_toast_document_blur_detected_title),
                message = stringResource(id = R.string.cc_analyzer_result_toast_document_blur_detected_description)
            )
        }
        DocumentGlareResult -> {
            showToastError(
                title = stringResource(id = R.string.cc_analyzer_result_toast_document_glare_detected_title),
                message = stringResource(id = R.string.cc_analyzer_result_toast_document_glare_detected_description)
            )
        }
        else -> {
            showToastError(title = stringResource(id = R.string.cc_analyzer_result_toast_common_error_title),
                message = stringResource(id = R.string.cc_analyzer_result_toast_common_error_description))
        }
    }
}

@Composable
fun Info(resourceId: Int) {
    // AnimatedColumn receives the info card, the shared preview lambda and the document icon
    // content in this order.
    AnimatedColumn(
        content = listOf<@Composable () -> Unit>(
            { InfoCard(resourceId)() },
            ProofOfAddressPreviewLambda.instance,
            { DocumentInfoIconContent(resourceId) }
        )
    )
}



@Composable
@SuppressLint("RememberReturnType")
fun MainImageHolder(bitmap: Bitmap?, onClick: () -> Unit) {
    // Keying on bitmap resets both flags whenever a different bitmap instance arrives, and the
    // spinner starts visible only while the bitmap is null.
    val previewVisible = remember(bitmap) { mutableStateOf(false) }
    val loadingVisible = remember(bitmap) { mutableStateOf(bitmap == null) }

    // Resources.getSystem() reports the full device display in pixels, not the size of the window
    // hosting this composable.
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels

    // Tall portrait images covering more than 70% of the screen height get a fixed height.
    val hasHeightLimit = remember(bitmap) {
        // On a 2000 px screen the threshold is 1400, so a 1000x1500 portrait bitmap gets the
        // limit. A 1500x1000 bitmap does not, because it is landscape.
        bitmap?.height != null && bitmap.height > bitmap.width && bitmap.height > screenHeight * 0.7
    }

    val boxModifier = Modifier
        .fillMaxWidth() // Ensures the Box takes the full width of its parent.
        .then(
            if (hasHeightLimit) {
                Modifier.height(200.dp) // Set a fixed height of 200dp if limit is applied.
            } else {
                // Without the limit the Box is as tall as its content's minimum intrinsic height.
                Modifier.height(IntrinsicSize.Min) // Use the intrinsic size if no limit is applied.
            }
        )
        .then(roundedClip())

    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.Center
    ) {
        // The spinner and the preview share the centered Box, so the spinner stays underneath
        // until loadingVisible is cleared.
        if (loadingVisible.value) {
            centeredLoadingIndicator()
        }

        if (bitmap != null) {
            // Once the bitmap is available, update the loading and preview visibility.
            LaunchedEffect(bitmap) {
                // Keyed on the bitmap, so the effect restarts for a new bitmap and is cancelled
                // when this branch leaves composition.
                resetStateAfterDelay(loadingVisible, previewVisible)
            }
            AnimatedVisibility(
                visible = previewVisible.value,
                enter = fadeIn(animationSpec = tween(300))
            ) {
                // The lambda receives the Box scope captured here and is invoked with the
                // AnimatedVisibility scope.
                ProofOfAddressImagePreviewLambda(bitmap, this@Box)(this)
            }
        }

        // The expand toast is pinned to the bottom-end corner, appears only with the preview, and
        // calls onClick as its dismiss action.
        if (previewVisible.value) {
            Row(
                modifier = Modifier.align(Alignment.BottomEnd),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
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
