package com.gallerex.sdk.domain.usecase.selfie

import com.gallerex.sdk.domain.analyzer.AnalyzerStrategy
import com.gallerex.sdk.domain.analyzer.ConstantResultAnalyzer
import com.gallerex.sdk.domain.analyzer.SelfiePhotoAnalyzingResult
import com.gallerex.sdk.domain.analyzer.SimpleSelfieAnalyzer

/**
 * Chooses the selfie-photo analyzer: face tracking with the ML assistant on, a fixed result off.
 */
class ProvideSelfiePhotoAnalyzerUseCase {
    operator fun invoke(mlAssistantEnabled: Boolean, stableFrameLimit: Int): AnalyzerStrategy =
        if (mlAssistantEnabled) SimpleSelfieAnalyzer(mlAssistantEnabled, stableFrameLimit)
        else ConstantResultAnalyzer(SelfiePhotoAnalyzingResult())
}
