package com.gallerex.sdk.domain.analyzer

import android.graphics.Rect
import android.util.Size
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import com.gallerex.sdk.presentation.common.camera.CameraMode
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * [ScanSession] passes image proxy objects that come from the camera
 * to the analyzer and emits the analyzing results.
 */
@OptIn(ExperimentalGetImage::class)
class ScanSession(
  val previewViewSize: Size,
  val cameraController: CameraMode?,
  val asyncImageAnalyzer: AnalyzerStrategy,
  val coroutineScope: CoroutineScope
) {
  lateinit var targetRect: Rect
  lateinit var normalizedScanAreaSizes: Size

  /**
   * [results] emits the analyzing result of each camera frame.
   */
  val results = MutableSharedFlow<Any>()

  /**
   * [analyzer] launches the analysis of each camera frame and emits
   * its result to [results].
   */
  val analyzer by lazy {
    ImageAnalysis.Analyzer { imageProxy ->
      coroutineScope.launch {
        imageProxy.image?.let { image ->
          val inputImage =
            InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)

          // targetRect is computed once, from the first frame that carries an image, and reused
          // for every later frame.
          if(!::targetRect.isInitialized) {
            targetRect = toPreviewRect(
              imageProxy,
              previewViewSize,
              cameraController
            )
          }

          // Cached once in the same way, so later frames reuse the first frame's rotated size.
          if(!::normalizedScanAreaSizes.isInitialized) {
            normalizedScanAreaSizes = getRotatedImageSize(
              inputImage,
              imageProxy
            )
          }

          // With no replay or buffer, emit suspends until every current subscriber takes the
          // result.
          results.emit(
            asyncImageAnalyzer.analyze(
              inputImage,
              targetRect,
              previewViewSize,
              normalizedScanAreaSizes
            )
          )

          // The frame is closed once the coroutine completes, after the result has been emitted.
          // CameraX delivers no new frame while this one is open.
        }
      }.invokeOnCompletion { imageProxy.close() }
    }
  }
}
