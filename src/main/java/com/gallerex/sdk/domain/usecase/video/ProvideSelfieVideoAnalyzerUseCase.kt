package com.gallerex.sdk.domain.usecase.video

import com.gallerex.sdk.domain.analyzer.AnalyzerStrategy
import com.gallerex.sdk.domain.analyzer.ConstantResultAnalyzer
import com.gallerex.sdk.domain.analyzer.FullSelfieAnalyzer
import com.gallerex.sdk.domain.analyzer.SelfieVideoAnalyzingResult

/**
 * Chooses the selfie-video analyzer: head tracking with automatic capture, a fixed result without.
 */
class ProvideSelfieVideoAnalyzerUseCase {
    operator fun invoke(autoCaptureEnabled: Boolean): AnalyzerStrategy =
        if (autoCaptureEnabled) FullSelfieAnalyzer() else ConstantResultAnalyzer(SelfieVideoAnalyzingResult())
}
