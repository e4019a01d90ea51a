/*
 * Bundles seven use cases for the selfie video stage into a single immutable value for its
 * consumer. It keeps only the references and leaves calling them, and in what order, to the code
 * that reads these properties.
 */
package com.gallerex.sdk.domain.usecase.groupedusecases

import com.gallerex.sdk.domain.usecase.common.SdkResultInitUseCase
import com.gallerex.sdk.domain.usecase.common.StageResultSaver
import com.gallerex.sdk.domain.usecase.video.ProvideSelfieVideoAnalyzerUseCase
import com.gallerex.sdk.domain.usecase.video.SdkResultUseCase
import com.gallerex.sdk.domain.usecase.video.SdkResultVideoUseCase
import com.gallerex.sdk.domain.usecase.video.SelfieVideoUseCase
import com.gallerex.sdk.domain.usecase.video.UploadErrorHandler

/**
 * Calling copy can replace one reference while keeping the other six unchanged.
 */
data class SelfieVideoStageUseCases(
    val getSelfieVideoInstructions: SelfieVideoUseCase,
    val setSelfieVideoResult: SdkResultUseCase,
    val getSelfieVideoResult: SdkResultVideoUseCase,
    val pushSelfieVideo: UploadErrorHandler,
    val updateResult: StageResultSaver,
    val setResultError: SdkResultInitUseCase,
    val provideSelfieVideoAnalyzer: ProvideSelfieVideoAnalyzerUseCase
)
