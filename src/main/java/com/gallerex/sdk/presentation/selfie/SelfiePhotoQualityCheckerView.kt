/*
 * Shows the selfie quality-check screen: a loading indicator first, then a user-action screen once
 * an API error maps to a message or a local checking result exists. Every helper reads
 * SelfieViewModel's uiStateHolder and casts its data to SelfiePhotoQualityCheckerViewData to reach
 * localCheckingResult.recognizerState. That state, through the IdleState check and needsRetake,
 * decides which buttons appear and whether TopArea shows an error, a result toast or the info
 * list. MainImageHolder is a separate preview box that fades a bitmap in and then offers an expand
 * toast.
 */
package com.gallerex.sdk.presentation.selfie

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
import androidx.compose.material.Text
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
import com.gallerex.sdk.domain.analyzer.recognizer.BarcodeRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.CapturingState
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentGlareResult
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.FaceRecognizer2
import com.gallerex.sdk.domain.analyzer.recognizer.FrameAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.IdleState
import com.gallerex.sdk.domain.analyzer.recognizer.MrzRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.NoopRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState
import com.gallerex.sdk.domain.analyzer.recognizer.TextRecognizer2
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.CommonResult
import com.gallerex.sdk.presentation.common.composable.AnimatedColumn
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.centeredLoadingIndicator
import com.gallerex.sdk.presentation.common.composable.SpacerHorizontal8Dp
import com.gallerex.sdk.presentation.common.composable.SpacerVertical8Dp
import com.gallerex.sdk.presentation.common.composable.ToastError
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.common.composable.roundedClip
import com.gallerex.sdk.presentation.scanner.ToastContent

@Composable
internal fun SelfieQualityCheckerView() {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same view
    // model and its state survive recomposition.
    val viewModel: SelfieViewModel = viewModel()
    // The cast requires the composition's context to be an Activity itself; a wrapped context
    // would throw here.
    val activity = LocalContext.current as Activity

    // Keyed on Unit, so the coroutine starts once when this composable enters composition, not on
    // each recomposition; the constructed object is invoked as a function inside it.
    LaunchedEffect(Unit) {
        TrackQualityCheckStageCoroutine(viewModel, activity)()
    }

    val uiState = viewModel.uiStateHolder
    val viewState = uiState.value

    // ApiErrorMapper.showError runs on every recomposition. The `as ...?` cast yields null for
    // null data but throws if data holds another type, and the same holds for every similar cast
    // below.
    val isFinishedLoading = ApiErrorMapper.showError(viewState.error, activity) != null
            || (viewState.data as SelfiePhotoQualityCheckerViewData?)?.localCheckingResult != null

    // Back is intercepted only while not loading; during loading the system back goes to the next
    // handler.
    BackHandler(!viewState.isLoading, ShowIfNotReadyAction(viewState, viewModel))
    if (!isFinishedLoading) {
        centeredLoadingIndicator()
    } else {
        val title = stringResource(R.string.cc_scanner_quality_checker_screen_title)
        val bottomBarLogo = viewState.bottomBarLogo
        val isWhiteLabeled = viewState.isWhiteLabeled
        val isLoading = viewState.isLoading

        // While loading both buttons are null, so UserActionScreen gets no actions even if the
        // state would otherwise allow them.
        val main = if (!viewState.isLoading) {
            mainActionButtonSettings(viewModel, activity)
        } else {
            null
        }

        val secondary = if (!viewState.isLoading) {
            secondaryActionButtonSettings(viewModel)
        } else {
            null
        }

        // The toolbar back uses its own action object, separate from the one given to BackHandler
        // above.
        UserActionScreen(
            title = title,
            onBack = ShowIfNotReadyAction2(viewState, viewModel),
            topContent = { QualityCheckerActionsWithPreview(viewState, viewModel)(it) },
            content = { TopArea(viewState) },
            buttonSettings = main,
            secondaryButtonSettings = secondary,
            bottomBarLogo = bottomBarLogo,
            isWhiteLabeled = isWhiteLabeled,
            isLoading = viewState.isLoading
        )
    }
}

@Composable
private fun mainActionButtonSettings(
    viewModel: SelfieViewModel,
    activity: Activity
): ButtonSettings? {
    val viewState = viewModel.uiStateHolder.value
    // The main button needs both no error and a state exactly equal to IdleState; any other state,
    // including null, gives no main button.
    return if (viewState.error == null && (viewState.data as SelfiePhotoQualityCheckerViewData?)?.localCheckingResult?.recognizerState == IdleState) {
        ButtonSettings(
            buttonText = stringResource(id = R.string.cc_selfie_quality_checker_main_action_button_text),
            onClick = FaceCaptureConfirmAction(viewModel, activity)
        )
    } else {
        null
    }
}

@Composable
private fun secondaryActionButtonSettings(viewModel: SelfieViewModel): ButtonSettings? {
    val viewState = viewModel.uiStateHolder.value
    val isIdle = (viewState.data as SelfiePhotoQualityCheckerViewData?)?.localCheckingResult?.recognizerState == IdleState
    // With an IdleState result both buttons show; with a retake state or an error only this one
    // shows; with FrameAcceptedResult, CapturingState or DocumentAcceptedResult neither shows.
    return if (viewState.error != null || viewState.needsRetake() || isIdle) {
        ButtonSettings(
            buttonText = stringResource(id = R.string.cc_selfie_quality_checker_secondary_action_button_text),
            onClick = GuidedBackButtonReference(viewModel),
        )
    } else {
        null
    }
}

// A retake is needed when the local check ended in a state that is neither accepted, capturing nor idle.
internal fun BaseSdkViewState.needsRetake(): Boolean {
    // Null data or a null localCheckingResult gives a null state, which counts as no retake.
    val recognizerState = (this.data as SelfiePhotoQualityCheckerViewData?)?.localCheckingResult?.recognizerState
    return recognizerState != null
            && recognizerState != FrameAcceptedResult
            && recognizerState != CapturingState
            && recognizerState != DocumentAcceptedResult
            && recognizerState != IdleState
}

@Composable
internal fun TopArea(viewState: BaseSdkViewState) {
    val activity = LocalContext.current as Activity
    val errorText = ApiErrorMapper.showError(viewState.error, activity)

    // Branch order matters: an API error wins over a retake toast, and while loading with neither,
    // the area stays empty instead of showing Info.
    when {
        errorText != null -> Error(errorText)
        viewState.needsRetake() -> {
            val recognizerState = (viewState.data as SelfiePhotoQualityCheckerViewData?)?.localCheckingResult?.recognizerState
            LocalCheckingError(recognizerState)
        }

        viewState.isLoading -> {}
        else -> Info()
    }
}

@Composable
internal fun Info() {
    // The three info strings are passed as separate composables so AnimatedColumn can lay them out
    // as individual entries.
    AnimatedColumn(
        content = listOf<@Composable () -> Unit>(
            { Text(text = stringResource(id = R.string.cc_selfie_quality_checker_info_first_item)) },
            { Text(text = stringResource(id = R.string.cc_selfie_quality_checker_info_second_item)) },
            { Text(text = stringResource(id = R.string.cc_selfie_quality_checker_info_third_item)) }
        )
    )
}

@Composable
internal fun Error(errorText: CommonResult) {
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(animationSpec = tween(300)),
        exit = fadeOut(animationSpec = tween(150))
    ) {
        // The content object is built from the error and then invoked with this
        // AnimatedVisibilityScope as its receiver.
        SelfiePhotoQualityErrorContent(errorText)(this)
    }
}

@Composable
internal fun LocalCheckingError(recognizerState: RecognizerState?) {
    SelfieScanResultToast(recognizerState)
}

@Composable
internal fun MainImageHolder(
    bitmap: Bitmap?,
    launchExtendedPreview: () -> Unit
) {
    // Both flags are keyed on bitmap, so a new bitmap resets them and the fade-in runs again.
    val isShowingImage = remember(bitmap) { mutableStateOf(false) }
    // A spinner starts only when there is no bitmap yet; with a bitmap, loading starts false and
    // showing stays false until the effect below runs.
    val isLoadingImage = remember(bitmap) { mutableStateOf(bitmap == null) }

    // Resources.getSystem() gives the whole display's metrics, not this window's size.
    val screenHeightPx = Resources.getSystem().displayMetrics.heightPixels
    // Only portrait bitmaps taller than 70% of the display count; e.g. on a 2400 px display the
    // limit is 1680, so 1080x1920 is capped at 200 dp while 1080x1600 or any landscape bitmap is
    // not.
    val isSelfieTooLarge = remember(bitmap) {
        if (bitmap != null) {
            bitmap.height > bitmap.width && bitmap.height > screenHeightPx * 0.7
        } else {
            false
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (isSelfieTooLarge) {
                    Modifier.height(200.dp)
                } else {
                    // IntrinsicSize.Min lets the box take the height its content needs.
                    Modifier.height(IntrinsicSize.Min)
                }
            )
            .then(roundedClip()),
        contentAlignment = Alignment.Center,
    ) {
        if (isLoadingImage.value) {
            centeredLoadingIndicator()
        }

        bitmap?.let {
            // Runs after the first composition with this bitmap, so visibility flips from false to
            // true and AnimatedVisibility plays the 300 ms fade-in rather than appearing already
            // shown.
            LaunchedEffect(it) {
                isLoadingImage.value = false
                isShowingImage.value = true
            }
            AnimatedVisibility(
                visible = isShowingImage.value,
                enter = fadeIn(animationSpec = tween(300))
            ) {
                // The enclosing BoxScope is passed on so the image content can use Box alignment.
                QualityPreviewImageContent(bitmap = it, boxScope = this@Box)(this)
            }
        }

        // The expand toast appears only once the image is showing; its dismiss callback is what
        // opens the extended preview.
        if (isShowingImage.value) {
            Row(
                modifier = Modifier.align(Alignment.BottomEnd),
                horizontalArrangement = Arrangement.Start
            ) {
                Column(verticalArrangement = Arrangement.Top) {
                    ToastContent(
                        iconId = R.drawable.expand_icon,
                        message = stringResource(id = R.string.cc_scanner_quality_preview_toast_expand_text),
                        dismiss = launchExtendedPreview
                    )
                    // This spacer and the horizontal one after the column keep the toast 8 dp from
                    // the box's bottom and end edges.
                    SpacerVertical8Dp()
                }
                SpacerHorizontal8Dp()
            }
        }
    }
}

@Composable
internal fun SelfieScanResultToast(
    recognizerState: RecognizerState?,
) {
    // Matching is by equality against the state objects, so each listed state picks its own title
    // and description pair, and any other value, null included, falls through to the common error
    // strings.
    when (recognizerState) {
        DocumentRecognizer -> ToastError(
            alertTitle = stringResource(id = R.string.cc_analyzer_result_toast_selfie_unclear_title),
            alertDescription = stringResource(id = R.string.cc_analyzer_result_toast_selfie_unclear_description)
        )

        BarcodeRecognizer -> ToastError(
            alertTitle = stringResource(id = R.string.cc_analyzer_result_toast_selfie_too_small_title),
            alertDescription = stringResource(id = R.string.cc_analyzer_result_toast_selfie_too_small_description)
        )

        TextRecognizer2 -> ToastError(
            alertTitle = stringResource(id = R.string.cc_analyzer_result_toast_selfie_too_large_title),
            alertDescription = stringResource(id = R.string.cc_analyzer_result_toast_selfie_too_large_description)
        )

        FaceRecognizer2 -> ToastError(
            alertTitle = stringResource(id = R.string.cc_analyzer_result_toast_selfie_not_centered_title),
            alertDescription = stringResource(id = R.string.cc_analyzer_result_toast_selfie_not_centered_description)
        )

        MrzRecognizer -> ToastError(
            alertTitle = stringResource(id = R.string.cc_analyzer_result_toast_selfie_two_people_title),
            alertDescription = stringResource(id = R.string.cc_analyzer_result_toast_selfie_two_people_description)
        )

        NoopRecognizer -> ToastError(
            alertTitle = stringResource(id = R.string.cc_analyzer_result_toast_document_blur_detected_title),
            alertDescription = stringResource(id = R.string.cc_analyzer_result_toast_document_blur_detected_description)
        )

        DocumentGlareResult -> ToastError(
            alertTitle = stringResource(id = R.string.cc_analyzer_result_toast_document_glare_detected_title),
            alertDescription = stringResource(id = R.string.cc_analyzer_result_toast_document_glare_detected_description)
        )

        else -> ToastError(
            alertTitle = stringResource(id = R.string.cc_analyzer_result_toast_common_error_title),
            alertDescription = stringResource(id = R.string.cc_analyzer_result_toast_common_error_description)
        )
    }
}
