/*
 * Groups the sixteen dependencies of a document capture stage, including the
 * VerificationRepository itself next to the use cases, so one value can be injected. Among those
 * whose code is shown, getScannerSupportedDocumentScheme maps type and country to a face scheme,
 * and provideDocumentAnalyzer builds the frame analyzer from that scheme. setDocumentCaptureMethod
 * and setPreviousDocumentType write into the result repository and need it to be an
 * SdkResultRepository, and setPreviousDocumentType ignores a null type. As a data class, its
 * equality and copy cover every field.
 */
package com.gallerex.sdk.domain.usecase.groupedusecases

import com.gallerex.sdk.domain.repository.VerificationRepository
import com.gallerex.sdk.domain.usecase.common.DocumentUploadUseCase
import com.gallerex.sdk.domain.usecase.common.GetSdkResultStatusUseCase
import com.gallerex.sdk.domain.usecase.common.SdkResultInitUseCase
import com.gallerex.sdk.domain.usecase.common.StageResultSaver
import com.gallerex.sdk.domain.usecase.common.UseCaseError
import com.gallerex.sdk.domain.usecase.common.UseCaseEvent
import com.gallerex.sdk.domain.usecase.common.UseCaseResult
import com.gallerex.sdk.domain.usecase.document.CapturedBitmapUseCase
import com.gallerex.sdk.domain.usecase.document.DocumentUseCase
import com.gallerex.sdk.domain.usecase.document.GetScannerSupportedDocumentSchemeUseCase
import com.gallerex.sdk.domain.usecase.document.ProvideDocumentAnalyzerUseCase
import com.gallerex.sdk.domain.usecase.document.SdkResultReaderUseCase
import com.gallerex.sdk.domain.usecase.document.SdkResultStatusUseCase
import com.gallerex.sdk.domain.usecase.document.SetDocumentCaptureMethodUseCase
import com.gallerex.sdk.domain.usecase.document.SetPreviousDocumentTypeUseCase

internal data class DocumentStageUseCases(
    val getScannerSupportedDocumentScheme: GetScannerSupportedDocumentSchemeUseCase,
    val setDocumentResultBitmap: GetSdkResultStatusUseCase,
    val getDocumentResultPreviewBitmap: CapturedBitmapUseCase,
    val pushImageToBackend: DocumentUploadUseCase,
    val documentsRepository: VerificationRepository,
    val updateResult: StageResultSaver,
    val grayScaleBitmap: UseCaseEvent,
    val blurBitmap: UseCaseResult,
    val checkGreyScaledImageGlare: UseCaseError,
    val provideDocumentAnalyzer: ProvideDocumentAnalyzerUseCase,
    val analyzeDocumentBitmap: DocumentUseCase,
    val setResultError: SdkResultInitUseCase,
    val getDocumentCaptureMethod: SdkResultReaderUseCase,
    val setDocumentCaptureMethod: SetDocumentCaptureMethodUseCase,
    val setPreviousDocumentType: SetPreviousDocumentTypeUseCase,
    val getPreviousDocumentTypes: SdkResultStatusUseCase
)
