/*
 * Shows the preview bitmap full screen so it can be pinched to zoom and dragged.
 * ImageQualityCheckerZoomView reads the BitmapHolder from the view model's UI state and hands the
 * bitmap and the back handler to Content. Content stacks the image under an instruction toast at
 * the top and a collapse toast at the bottom. MainImage keeps its own scale and offset in
 * remembered state and applies them through a graphics layer, so gestures never reach the view
 * model.
 */
package com.gallerex.sdk.presentation.common.qualitycheckerzoom

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.SpacerVertical24Dp
import com.gallerex.sdk.presentation.scanner.ToastContent

@Composable
internal fun ImageQualityCheckerZoomView() {

    val imageQualityCheckerViewModel =
        viewModel<ImageQualityCheckerViewModel>()
    val uiState by imageQualityCheckerViewModel.uiStateHolder
    // The cast expects data to be null or a BitmapHolder, which is the only kind of data the view
    // model stores. In the error case no data is passed, so bitmap ends up null.
    val bitmapHolder = uiState.data as BitmapHolder?
    Content(
        bitmap = bitmapHolder?.bitmap,
        onBackClick = imageQualityCheckerViewModel::onBackButtonClick
    )
}

@Composable
private fun Content(
    bitmap: Bitmap?,
    onBackClick: () -> Unit
) {
    // Box draws its children in order, so the two full-size Columns sit on top of the image and
    // both toasts stay visible while zooming.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // With a null bitmap nothing is drawn under the toasts, leaving only the instructions and
        // the collapse control.
        bitmap?.let { bitmap -> MainImage(bitmap) }
        Column(
            modifier = Modifier.fillMaxSize().padding(
                start = 16.dp,
                end = 16.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SpacerVertical24Dp()
            ToastContent(
                message = stringResource(id = R.string.cc_image_quality_checker_zoom_toast_instructions),
                maxLines = 2,
            )
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Dismissing this toast is how the user leaves the screen, because it calls the view
            // model's onBackButtonClick.
            ToastContent(
                iconId = R.drawable.collaps_icon,
                message = stringResource(id = R.string.cc_image_quality_checker_zoom_toast_collapse_text),
                dismiss = onBackClick
            )
            SpacerVertical24Dp()
        }
    }
}

@Composable
private fun MainImage(bitmap: Bitmap) {
    // Scale and offset are remembered only while MainImage stays in composition, so reopening the
    // screen starts again at 1x with no pan.
    var scale by remember { mutableStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }

    val state = rememberTransformableState { zoomChange, panChange, rotationChange ->
        scale = (scale * zoomChange).coerceIn(1f, 5f)
        // Pan deltas add up unscaled, and the layer multiplies the total by scale. A 10 px drag
        // shows as 20 px at 2x, and changing the scale later also moves content that was already
        // panned.
        offset += panChange
    }
    Box(
        modifier = Modifier
            .clip(RectangleShape)
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // The stored scale is held to 1x to 5x, so pinching past either bound stops there and the
        // drawn scale and translation always follow the same value.
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .graphicsLayer(
                    scaleX = maxOf(1f, minOf(5f, scale)),
                    scaleY = maxOf(1f, minOf(5f, scale)),
                    translationX = offset.x * scale,
                    translationY = offset.y * scale
                )
                .transformable(state),
            bitmap = bitmap.asImageBitmap(),
            contentScale = ContentScale.Inside,
            contentDescription = stringResource(id = R.string.cc_scanner_quality_preview_image_content_description)
        )
    }
}
