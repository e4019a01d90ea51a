/*
 * Gathers ten use cases for the selfie photo stage into one immutable holder, so a consumer
 * depends on a single object instead of ten. Nothing here runs the use cases or fixes their order,
 * and the holder only returns the references given at construction.
 */
package com.gallerex.sdk.domain.usecase.groupedusecases

import com.gallerex.sdk.domain.usecase.common.SdkResultInitUseCase
import com.gallerex.sdk.domain.usecase.common.StageResultSaver
import com.gallerex.sdk.domain.usecase.common.UseCaseError
import com.gallerex.sdk.domain.usecase.common.UseCaseEvent
import com.gallerex.sdk.domain.usecase.common.UseCaseResult
import com.gallerex.sdk.domain.usecase.selfie.AnalyzeSelfieBitmapUseCase
import com.gallerex.sdk.domain.usecase.selfie.ProvideSelfiePhotoAnalyzerUseCase
import com.gallerex.sdk.domain.usecase.selfie.SelfieResultUseCase
import com.gallerex.sdk.domain.usecase.selfie.SelfieSdkResultUseCase
import com.gallerex.sdk.domain.usecase.selfie.SelfieUploadUseCase

/**
 * Unlike the proof-of-address holder, this class is public, so code outside the module can build
 * it or copy it. Generated equality and copy cover all ten properties.
 */
data class SelfiePhotoStageUseCases(
    val setSelfieResultBitmap: SelfieSdkResultUseCase,
    val getSelfieResultPreviewBitmap: SelfieResultUseCase,
    val pushSelfiePhoto: SelfieUploadUseCase,
    val updateResult: StageResultSaver,
    val setResultError: SdkResultInitUseCase,
    val grayScaleBitmap: UseCaseEvent,
    val blurBitmap: UseCaseResult,
    val checkGreyScaledImageGlare: UseCaseError,
    val provideSelfiePhotoAnalyzer: ProvideSelfiePhotoAnalyzerUseCase,
    val analyzeSelfieBitmap: AnalyzeSelfieBitmapUseCase
)
