/*
 * Groups the NFC use case instances for the document front and back sides, the NFC location and
 * the upload into one data class that only holds the references it is given.
 */
package com.gallerex.sdk.domain.usecase.groupedusecases

import com.gallerex.sdk.domain.usecase.document.LoadSdkResultUseCase
import com.gallerex.sdk.domain.usecase.document.SaveSdkResultUseCase
import com.gallerex.sdk.domain.usecase.document.SdkResultClearUseCase
import com.gallerex.sdk.domain.usecase.document.SdkResultObserverUseCase
import com.gallerex.sdk.domain.usecase.document.SdkResultResetUseCase
import com.gallerex.sdk.domain.usecase.document.SdkResultValidatorUseCase
import com.gallerex.sdk.domain.usecase.document.SdkResultWriterUseCase
import com.gallerex.sdk.domain.usecase.document.DocumentsUseCase

/**
 * The SdkResult types here come from the document package, not the same-named common classes held
 * by GlobalUseCases; the parameter order fixes componentN numbering and positional construction.
 */
data class NFCUseCases(
    val getNFCImageFront: SdkResultResetUseCase,
    val getFullNFCImageFront: SdkResultClearUseCase,
    val setThirdPartyNFCResultFront: LoadSdkResultUseCase,

    val getNFCImageBack: SdkResultObserverUseCase,
    val getFullNFCImageBack: SdkResultWriterUseCase,
    val setThirdPartyNFCResultBack: SaveSdkResultUseCase,

    val getNFCLocation: SdkResultValidatorUseCase,
    val uploadNFCDetails: DocumentsUseCase,
)
