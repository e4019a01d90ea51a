/*
 * Loads the document preview and publishes it as screen data with a title for the document type.
 * It then starts analysis unless the NFC path applies. Loading is set on entry. A missing preview
 * ends the load with an upload error and no analysis. Analysis runs in the view model's scope, so
 * load returns without waiting for it.
 */
package com.gallerex.sdk.presentation.document

import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.R
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.navigation.CaptureSource
import com.gallerex.sdk.presentation.common.CommonError
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.data.remote.repository.RemoteRepository
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.presentation.scanner.ScannerQualityCheckerData
import com.gallerex.sdk.di.UseCaseLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentImageLoader(
    private val viewModel: DocumentViewModel,
) {
    suspend fun load() {
        viewModel.updateUiState(isLoading = true)

        // Fetching the preview runs on Dispatchers.Default to keep decoding off the main thread; a
        // null bitmap takes the error branch.
        val bitmap =
            withContext(Dispatchers.Default) { DocumentViewModel.fetchDocumentPreview() } ?: run {
                viewModel.updateUiState(
                    isLoading = false,
                    error = CommonError(errorCode = GalleRexErrorCode.UploadError, errorMessage = "Can't load image"),
                )
                // Returning here skips analysis, so an absent image never reaches the recognizer.
                return
            }

        viewModel.updateUiState(
            data =
                ScannerQualityCheckerData(
                    bitmap,
                    null,
                    when (viewModel.navArgs.identityDocumentType) {
                        is IdentityDocumentType.Passport -> R.string.cc_scanner_quality_checker_item_passport_title
                        is IdentityDocumentType.NationalIdentityCard -> R.string.cc_scanner_quality_checker_item_national_identity_card_title
                        is IdentityDocumentType.DrivingLicence -> R.string.cc_scanner_quality_checker_item_driving_licence_title
                        is IdentityDocumentType.ResidencePermit -> R.string.cc_scanner_quality_checker_item_residence_permit_title
                        // With no document type in the nav args, the generic title is used.
                        null -> R.string.cc_scanner_quality_checker_item_default_title
                    },
                ),
        )

        // Analysis is skipped only when all of these hold. The source is disk or the SDK flag is
        // on, the nav arg enables NFC, remote settings enable NFC, the result repository is
        // active, and the NFC plugin class loads. Any single failing condition, for example a
        // missing plugin class, starts analysis.
        if (
            !(
                (viewModel.navArgs.resultImageSource == CaptureSource.DISK || BaseViewModel.sdkEnabled) &&
                    viewModel.navArgs.isNfcEnabled == true
            ) ||
            !(UseCaseLocator.globalUseCases.value.isNFCEnabled.apiSettingsRepository as RemoteRepository).state.value.isNFCEnabled ||
            !(UseCaseLocator.globalUseCases.value.cancelFlow.sdkResultRepository as SdkResultRepository).active ||
            // without the NFC plugin on the classpath the image is analysed right away
            runCatching { Class.forName("com.gallerex.sdk.nfc_plugin.NfcCallback") }.isFailure
        ) {
            // Launched rather than awaited, so the loading flag below may be cleared while
            // analysis is still running.
            viewModel.viewModelScope.launch {
                DocumentAnalysisAction(viewModel, bitmap).invoke()
            }
        }
        // Only clears loading if nothing else has already turned it off.
        if (viewModel.uiStateHolder.value.isLoading) {
            viewModel.updateUiState(isLoading = false)
        }
    }
}
