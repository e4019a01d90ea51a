/*
 * Binds a CameraX preview, a use case supplied by a subclass and, on capable hardware, a frame
 * analysis use case to a lifecycle owner, all sharing the PreviewView's viewport. Subclasses
 * provide the mode-specific use case through createUseCase and implement CameraCallback.
 * bindCamera builds the use cases synchronously, then a coroutine checks hardware support, unbinds
 * everything from the process camera provider and rebinds. imageAnalysisUseCase is assigned only
 * inside bindCamera, which is why unbindAnalyzer checks it before clearing.
 */
package com.gallerex.sdk.presentation.common.camera

import android.util.Rational
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.gallerex.sdk.domain.usecase.common.CameraUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch

abstract class CameraController(val cameraViewMode: CameraMode, val analyzer : ImageAnalysis.Analyzer) : CameraCallback {

    /**
     * Reassigned on every bindCamera call; reading it before the first call throws.
     */
    lateinit var imageAnalysisUseCase: ImageAnalysis

    abstract fun createUseCase(previewView: PreviewView) : CameraUseCase

    fun bindCamera(previewView: PreviewView,
                   coroutineScope: CoroutineScope,
                   lifecycleOwner: LifecycleOwner) {
        val context = previewView.context
        // If the view has no viewport yet, one is built from the view's width/height ratio at
        // ROTATION_0.
        val viewPort = previewView.viewPort ?: ViewPort.Builder(
            Rational(previewView.width, previewView.height), Surface.ROTATION_0
        ).build()

        // The analyzer receives frames on the main thread.
        val cameraExecutor = ContextCompat.getMainExecutor(context)

        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy.
        imageAnalysisUseCase = ImageAnalysis.Builder()
            .setTargetResolution(Size(
                720,
                1280
            ))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .build().also {
                it.setAnalyzer(cameraExecutor, analyzer)
            }

        val surfaceProvider = previewView.surfaceProvider

        val preview = Preview.Builder()
            .build().apply {
                setSurfaceProvider(surfaceProvider)
            }

        val cameraSelector = when (cameraViewMode) {
            CameraMode.SELFIE_PHOTO,
            CameraMode.SELFIE_VIDEO -> CameraSelector.DEFAULT_FRONT_CAMERA
            CameraMode.DOCUMENT_SCANNER_OTHER,
            CameraMode.DOCUMENT_SCANNER_PASSPORT,
            CameraMode.PROOF_OF_ADDRESS_SCANNER -> CameraSelector.DEFAULT_BACK_CAMERA
        }

        // The hardware check and the provider lookup suspend, so binding finishes after bindCamera
        // returns.
        coroutineScope.launch {
            val useCase = UseCaseGroup.Builder()
                .addUseCase(createUseCase(previewView).camera)
                .addUseCase(preview)
                .setViewPort(viewPort)
            if (hasSupportedCamera(context, cameraViewMode)){
                // When the check fails, the camera binds without analysis and the analyzer gets no
                // frames.
                useCase.addUseCase(imageAnalysisUseCase) //check for supported camera hardware level
            }

            val useCaseGroup = useCase.build()

            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider = ProcessCameraProvider.getInstance(context).await()
            // Must unbind the use-cases before rebinding them
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                useCaseGroup
            )
        }
    }

    fun unbindAnalyzer(){
        if (::imageAnalysisUseCase.isInitialized) {
            imageAnalysisUseCase.clearAnalyzer()
        }
    }
}
