/*
 * Composes the selfie-video camera screen. It obtains the capture view model, starts the
 * camera-stage coroutine for that view model, and renders the screen frame around the stage
 * content. Any error held in the view state is mapped and shown as a toast before the screen is
 * drawn. The file also defines a recording badge and an error toast composable.
 */
package com.gallerex.sdk.presentation.video

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.common.toErrorMessage
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.CommonResult
import com.gallerex.sdk.presentation.common.ProcessingError
import com.gallerex.sdk.presentation.common.composable.ScreenView
import com.gallerex.sdk.presentation.common.composable.showToastError
import com.gallerex.sdk.presentation.theme.White

@Composable
@Suppress("CyclomaticComplexMethod")
internal fun SelfieVideoCameraView() {
    val videoFaceCaptureViewModel: VideoFaceCaptureViewModel = viewModel()
    // Keyed on the view model, so the start coroutine restarts only when a different view model
    // instance is supplied, not on each recomposition.
    LaunchedEffect(videoFaceCaptureViewModel) {
        VideoCameraStageStartCoroutine(videoFaceCaptureViewModel)()
    }
    val uiState = videoFaceCaptureViewModel.uiStateHolder
    val baseState = uiState.value as BaseSdkViewState
    // Nothing is drawn until the state carries camera view data, and null data returns early. The
    // cast throws if the state holds data of another type.
    val uiData = baseState.data as SelfieVideoCameraViewData? ?: return
    baseState.error?.let { error ->
        ApiErrorMapper
            .showError(
                error,
                LocalContext.current as Activity
            )?.also { processingError ->
                Error(processingError)
            }
    }
    ScreenView(
        screenTitle = stringResource(R.string.cc_camera_view_screen_title_video),
        bottomLogoState = baseState.bottomBarLogo,
        centeredLogo = baseState.isWhiteLabeled,
        fullScreen = true,
        endColor = White,
        onBack = BackButtonClickReference(videoFaceCaptureViewModel)
    ) {
        // SelfieVideoCameraScreenContent returns a function, which is then invoked with the
        // ScreenView content scope.
        SelfieVideoCameraScreenContent(uiData, baseState, videoFaceCaptureViewModel)(this)
    }
}

@Composable
internal fun RecordingInProgressIndicator() {
    Row(
        modifier = Modifier
            .padding(top = 67.dp)
            .wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.selfie_video_recording_icon),
            contentDescription = stringResource(id = R.string.cc_selfie_video_recording_icon_content_description),
            modifier = Modifier.height(20.dp),
        )
        Text(
            text = stringResource(id = R.string.cc_selfie_video_recording_icon_text),
            modifier = Modifier.padding(
                start = 8.dp,
            ),
            color = White,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
internal fun Error(error: CommonResult) {
    if (error is ProcessingError) {
        // A processing error supplies its own title and message from resources. Other results fall
        // back to a fixed title and the result's own message.
        val (title, message) = error.toErrorMessage(LocalContext.current)
        showToastError(title, message, null)
    } else {
        showToastError("Unknown Error", error.message, null)
    }
}
