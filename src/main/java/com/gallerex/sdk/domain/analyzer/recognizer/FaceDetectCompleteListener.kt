/*
 * Turns a finished face-detection task into a face-photo result and resumes the waiting coroutine
 * with it. Successful tasks go through FaceRecognizerUtils.recognizeFaces with the stored preview
 * and target geometry, and any exception yields an empty Rect with FailedState.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect
import android.util.Size
import com.gallerex.sdk.common.resumeIfActive
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.face.Face
import kotlinx.coroutines.CancellableContinuation

internal class FaceDetectCompleteListener(
    private val previewSize: Size,
    private val targetSize: Size,
    private val targetRect: Rect,
    private val continuation: CancellableContinuation<RecognizerResultBase>
) : OnCompleteListener<List<Face>> {
    override fun onComplete(task: Task<List<Face>>) {
        try {
            // with brings recognizeFaces, an extension declared inside the object, into scope.
            val result = with(FaceRecognizerUtils) {
                // task.result throws when the task failed or was canceled, so those cases, like
                // errors inside recognizeFaces, land in the catch; on failure this listener and
                // FaceDetectFailureListener both hand a result to resumeIfActive.
                task
                    .result
                    .recognizeFaces(
                        previewSize,
                        targetSize,
                        targetRect
                    )
            }
            continuation.resumeIfActive(result)
        } catch (e: Exception) {
            continuation.resumeIfActive(
                DocumentFacePhotoRecognizerResult(Rect(), FailedState)
            )
        }
    }
}
