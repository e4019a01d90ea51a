package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.domain.analyzer.SelfieVideoAnalyzingResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a default SelfieVideoAnalyzingResult() to a FlowCollector (used as onStart).
 */
internal class EmitDefaultResultLambda(private val collector: FlowCollector<SelfieVideoAnalyzingResult>) {

    /**
     * Emits before any analyzer result so combine can pair the first recorder event.
     */
    suspend fun run() = collector.emit(SelfieVideoAnalyzingResult())
}
