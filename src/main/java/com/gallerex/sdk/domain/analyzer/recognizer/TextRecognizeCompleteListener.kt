/*
 * Turns a finished text-recognition task into a text result via
 * TextRectAnalyzer.analyzeTextBlocks, using the stored preview and target geometry, and resumes
 * the waiting coroutine with it.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect
import android.util.Size
import com.gallerex.sdk.common.resumeIfActive
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.text.Text
import kotlinx.coroutines.CancellableContinuation

internal class TextRecognizeCompleteListener(
    private val previewSize: Size,
    private val targetSize: Size,
    private val targetRect: Rect,
    private val continuation: CancellableContinuation<RecognizerResultBase>
) : OnCompleteListener<Text> {
    override fun onComplete(task: Task<Text>) {
        try {
            // task.result throws when the task failed or was canceled, so those cases, like errors
            // in analyzeTextBlocks, end in the catch with an empty list and FailedState.
            val result = TextRectAnalyzer
                .analyzeTextBlocks(
                    task.result,
                    previewSize,
                    targetSize,
                    targetRect
                )
            continuation.resumeIfActive(result)
        } catch (e: Exception) {
            continuation.resumeIfActive(
                DocumentRegularTextRecognizerResult(emptyList(), FailedState)
            )
        }
    }
}
