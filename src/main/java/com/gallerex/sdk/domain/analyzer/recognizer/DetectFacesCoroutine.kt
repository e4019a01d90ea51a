/*
 * Suspends the caller until the shared ML Kit face detector finishes on this image, then returns
 * whatever one of three Task listeners resumes with: a FailedState result on failure or cancel, or
 * mapped faces on completion.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect
import android.util.Size
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * previewSize, targetSize and targetRect are only forwarded to FaceDetectCompleteListener for
 * mapping and containment checks.
 */
internal suspend fun InputImage.detectFaces(
    previewSize: Size,
    targetSize: Size,
    targetRect: Rect
): RecognizerResultBase =
    suspendCancellableCoroutine { continuation ->
        FaceRecognizerUtils.faceDetector.value
            .process(this)
            .addOnFailureListener(FaceDetectFailureListener(continuation))
            .addOnCanceledListener(FaceDetectCancelListener(continuation))
            .addOnCompleteListener(
                FaceDetectCompleteListener(
                    previewSize,
                    targetSize,
                    targetRect,
                    continuation
                )
            )
    }
