/*
 * Resumes a suspended text recognition with an empty rectangle list and FailedState when its ML
 * Kit task fails; the exception is not passed on.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import com.gallerex.sdk.common.resumeIfActive
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

internal class TextRecognizeFailureListener(
    private val continuation: CancellableContinuation<RecognizerResultBase>
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resumeIfActive(
            DocumentRegularTextRecognizerResult(emptyList(), FailedState)
        )
    }
}
