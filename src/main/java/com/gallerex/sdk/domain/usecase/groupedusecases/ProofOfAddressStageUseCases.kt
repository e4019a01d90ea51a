/*
 * Groups eight use cases for the proof-of-address stage into one immutable holder, so a consumer
 * receives them through a single constructor argument. The holder only stores the references and
 * calls none of them, so any order in which they must run is set by the code that reads these
 * properties. Because the class is internal, it is visible only inside its own module.
 */
package com.gallerex.sdk.domain.usecase.groupedusecases

import com.gallerex.sdk.domain.usecase.addresscapture.AddressBitmapUseCase
import com.gallerex.sdk.domain.usecase.addresscapture.ClearAddressResultUseCase
import com.gallerex.sdk.domain.usecase.addresscapture.ResetAddressResultUseCase
import com.gallerex.sdk.domain.usecase.addresscapture.SaveAddressResultUseCase
import com.gallerex.sdk.domain.usecase.common.DocumentUploadUseCase
import com.gallerex.sdk.domain.usecase.common.SdkResultInitUseCase
import com.gallerex.sdk.domain.usecase.common.StageResultSaver
import com.gallerex.sdk.domain.usecase.document.GetScannerSupportedDocumentSchemeUseCase

/**
 * Equality, hashCode, toString and copy are all generated from these eight references, so two
 * holders are equal only when every pair of use cases is equal.
 */
internal data class ProofOfAddressStageUseCases(
    val getScannerSupportedDocumentScheme: GetScannerSupportedDocumentSchemeUseCase,
    val setProofOfAddressResultBitmap: AddressBitmapUseCase,
    val getProofOfAddressResultPreviewBitmap: SaveAddressResultUseCase,
    val pushImageToBackend: DocumentUploadUseCase,
    val updateResult: StageResultSaver,
    val setResultError: SdkResultInitUseCase,
    val getProofOfAddressCaptureMethod: ClearAddressResultUseCase,
    val setProofOfAddressCaptureMethod: ResetAddressResultUseCase
)
