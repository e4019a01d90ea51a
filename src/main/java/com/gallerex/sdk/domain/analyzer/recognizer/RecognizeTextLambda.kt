/*
 * Runs the shared text recognizer from TextRectAnalyzer on one image and suspends the caller until
 * a listener resumes it.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect
import android.util.Size
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Failure, cancel and complete listeners each receive the same continuation, and only the complete
 * listener gets the preview size, scan-area size and target rect; the first call also creates the
 * recognizer client.
 */
internal suspend fun recognizeText(
    inputImage: InputImage,
    previewViewSize: Size,
    normalizedScanAreaSizes: Size,
    targetRect: Rect
) = suspendCancellableCoroutine { cont ->
    TextRectAnalyzer.recognizerLazy.value
        .process(inputImage)
        .addOnFailureListener(
            TextRecognizeFailureListener(cont)
        )
        .addOnCanceledListener(
            TextRecognizeCancelListener(cont)
        )
        .addOnCompleteListener(
            TextRecognizeCompleteListener(
                previewViewSize,
                normalizedScanAreaSizes,
                targetRect,
                cont
            )
        )
}
