/*
 * Resumes a suspended text recognition with an empty rectangle list and FailedState when its ML
 * Kit task is canceled.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import com.gallerex.sdk.common.resumeIfActive
import com.google.android.gms.tasks.OnCanceledListener
import kotlinx.coroutines.CancellableContinuation

internal class TextRecognizeCancelListener(
    private val continuation: CancellableContinuation<RecognizerResultBase>
) : OnCanceledListener {
    override fun onCanceled() {
        continuation.resumeIfActive(
            DocumentRegularTextRecognizerResult(emptyList(), FailedState)
        )
    }
}
