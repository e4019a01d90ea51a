/*
 * Composes the camera viewfinder overlay: a blurred white layer, a canvas of guides drawn from the
 * recognizer state, and completion visuals once the recognizer is idle. In selfie modes those
 * visuals are a pulsing oval; in other modes they are a document overlay plus a long-press haptic.
 * One crop rectangle, computed from the screen's pixel size, feeds the frame path, the passport
 * photo and MRZ guide boxes, and the completion canvases. A fade flag that starts true is handed
 * to an effect on first composition, and the guide alpha animates between 1 and 0 over 500 ms
 * whenever it changes.
 */
package com.gallerex.sdk.presentation.common.camera

import android.util.Size
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.analyzer.recognizer.IdleState
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState
import com.gallerex.sdk.presentation.theme.ThemeColors

@Composable
fun viewFinder(
    cameraViewMode: CameraMode,
    recognizer: RecognizerState?,
    mirrored: Boolean
) {
    // This is created whether or not a recognizer is present. It swings the pulse radius from 2 to
    // 20 and back, spending one linear second on each direction.
    val infiniteTransition = rememberInfiniteTransition()
    val shadowRadiusAnimation = infiniteTransition.animateFloat(
        initialValue = 2f,
        targetValue = 20f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Reverse,
        )
    )

    // With no recognizer state, the whole viewfinder is skipped.
    if (recognizer == null) {
        return
    }

    val shape = RectangleShape
    Box(
        modifier = Modifier
            .clip(shape)
            .fillMaxSize()
            .background(ThemeColors.Transparent), contentAlignment = Alignment.TopStart
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val screenConfiguration = LocalConfiguration.current
            val density = LocalDensity.current
            // remember has no keys, so the first pixel size is kept while this stays composed. For
            // example, 411 dp at density 2.625 gives 1078.875, truncated to 1078.
            val screenWidth = remember { (screenConfiguration.screenWidthDp * density.density).toInt() }
            val screenHeight = remember { (screenConfiguration.screenHeightDp * density.density).toInt() }

            // cropRect and the path's rect come from the same size, mode and flag, so the guide
            // boxes line up with the framed area.
            val cropRect = calculateCropRect(Size(screenWidth, screenHeight), cameraViewMode, false)
            val screenSize = Size(screenWidth, screenHeight)
            val previewSize = screenSize

            // For rounded-rectangle modes, this path uses a 24 px corner radius, while the
            // auto-scan indicator uses 16 px.
            val path = Path().apply {
                val rect = calculateCropRect(previewSize, cameraViewMode, false)
                // Modes 0 and 1 get an oval frame, modes 2 to 4 a rounded rectangle
                when (cameraViewMode.ordinal) {
                    0, 1 ->
                        addOval(
                            oval = androidx.compose.ui.geometry.Rect(
                                topLeft = Offset(rect.left.toFloat(), rect.top.toFloat()),
                                bottomRight = Offset(rect.right.toFloat(), rect.bottom.toFloat())
                            )
                        )

                    2, 3, 4 ->
                        addRoundRect(
                            roundRect = RoundRect(
                                rect = androidx.compose.ui.geometry.Rect(
                                    topLeft = Offset(rect.left.toFloat(), rect.top.toFloat()),
                                    bottomRight = Offset(rect.right.toFloat(), rect.bottom.toFloat())
                                ),
                                cornerRadius = CornerRadius(24f)
                            )
                        )
                }
            }

            // These painters for the passport photo and MRZ patterns are passed to the overlay
            // canvas.
            val idDocumentPhoto = rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.viewfinder_passport_photo_pattern))
            val idDocumentMRZ = rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.viewfinder_passport_mrz_pattern))
            // The box starts at left plus 4% of the width and top plus 21% of the height, and
            // spans 23% of the width and 46% of the height. For a 1000×600 crop at (40, 300), that
            // gives 80, 426, 230, 276.
            val photoCoordinates = PassportShapeCoordinates(
                cropRect.left.toFloat() + cropRect.width() * 0.04f,
                cropRect.top.toFloat() + cropRect.height() * 0.21f,
                cropRect.width() * 0.23f,
                cropRect.height() * 0.46f
            )

            // The MRZ band spans the full crop width and the bottom quarter of the height. For the
            // same crop, that gives 40, 750, 1000, 150.
            val mrzCoordinates = PassportShapeCoordinates(
                cropRect.left.toFloat(),
                cropRect.top.toFloat() + cropRect.height() * 0.75f,
                cropRect.right - cropRect.left.toFloat(),
                cropRect.height() * 0.25f
            )

            // Starting at true means the guide alpha begins at 1. Setting it to false fades the
            // guides out.
            val fadeAnimation = remember { mutableStateOf(true) }
            // The State object itself, not its current value, is passed to DrawCameraOverlay.
            val alpha = animateFloatAsState(
                targetValue = if (fadeAnimation.value) 1f else 0f,
                animationSpec = tween(durationMillis = 500),
                label = "PassportAlpha"
            )

            // This will run only the first time this composable is displayed
            LaunchedEffect(key1 = Unit) { hideAfterDelay(fadeAnimation) }

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The path reaches DimOutsideClipLambda as the drawWithContent block. A 16 dp
                // unbounded blur and a 70%-opaque white background follow it in modifier order.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .drawWithContent(DimOutsideClipLambda(path))
                    .blur(radius = 16.dp, edgeTreatment = BlurredEdgeTreatment.Unbounded)
                    .background(Color.White.copy(alpha = 0.7f))
                )

                // This canvas gets everything the guides need: mode, photo and MRZ boxes, frame
                // path, crop rect, recognizer state, mirror flag, both painters and the alpha
                // state.
                Canvas(
                    modifier = Modifier.fillMaxSize(), onDraw = DrawCameraOverlay(
                        cameraViewMode,
                        photoCoordinates,
                        mrzCoordinates,
                        path,
                        cropRect,
                        recognizer,
                        mirrored,
                        idDocumentPhoto,
                        alpha,
                        idDocumentMRZ
                    )
                )
            }

            // Only the IdleState value adds the completion visuals. Every other state shows just
            // the blurred layer and the overlay canvas.
            if (recognizer == IdleState) {
                if (cameraViewMode == CameraMode.SELFIE_PHOTO || cameraViewMode == CameraMode.SELFIE_VIDEO) {
                    // The Animatable starts at 0. The content below becomes visible only when its
                    // value reaches exactly 1f.
                    val onPrimary = remember { Animatable(0f) }
                    // Keyed on the remembered Animatable, this effect starts once each time the
                    // branch enters composition.
                    LaunchedEffect(key1 = onPrimary) { fadeInOverlayAnimation(onPrimary) }

                    Canvas(
                        modifier = Modifier.fillMaxSize(), onDraw = PulsatingOvalDraw(cropRect,shadowRadiusAnimation)
                    )

                    AnimatedVisibility(
                        modifier = Modifier,
                        enter = expandVertically(expandFrom = Alignment.CenterVertically),
                        visible = onPrimary.value == 1f,
                        content = { ScanCompleteAnimatedLambda(this) },
                    )
                } else {
                    // This is a separate Animatable from the selfie branch, so switching modes
                    // starts it again from 0.
                    val onPrimary = remember { Animatable(0f) }
                    LaunchedEffect(key1 = onPrimary) { fadeInAnimation(onPrimary) }

                    Canvas(
                        modifier = Modifier.fillMaxSize(), onDraw = DrawDocumentOverlay(cameraViewMode, cropRect)
                    )
                    AnimatedVisibility(
                        modifier = Modifier,
                        enter = expandVertically(expandFrom = Alignment.CenterVertically),
                        visible = onPrimary.value == 1f,
                        content = { ScanCompleteVisibilityLambda(this) },
                    )

                    // The haptic handle is read from composition here, because it cannot be read
                    // inside the effect.
                    val haptic = LocalHapticFeedback.current
                    // Runs in an effect, so it fires once when this branch enters composition.
                    LaunchedEffect(key1 = onPrimary) {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    }
                }
            }
        }
    }
}
