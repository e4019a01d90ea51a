/*
 * Loads the stored document image on a background dispatcher, then either reports a load error or
 * publishes quality-checker data and starts analysis of the bitmap. The loading flag is set before
 * the load, and the error branch clears it explicitly.
 */
package com.gallerex.sdk.presentation.proofofaddress

import android.graphics.Bitmap

import com.gallerex.sdk.R
import com.gallerex.sdk.common.data.ProofOfAddressDocumentType
import com.gallerex.sdk.presentation.common.CommonError
import com.gallerex.sdk.presentation.scanner.ScannerQualityCheckerData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyzeImageRoutine(private val viewModel: ProofOfAddressViewModel2) {

    suspend operator fun invoke() {
        viewModel.updateUiState(isLoading = true)

        // StoredDocumentCollector runs on Dispatchers.Default and receives this coroutine scope; a
        // null result is treated as a failed load.
        val bitmap: Bitmap? = withContext(Dispatchers.Default) { StoredDocumentCollector(viewModel).invoke(this) }

        if (bitmap == null) {
            viewModel.updateUiState(isLoading = false, error = CommonError(errorMessage = "Can't load image"))
        } else {
            // Used as an expression, this when must stay exhaustive, so a new document subtype
            // needs its own title branch here; a null type falls back to the default title.
            val documentNameStringId = when (viewModel.args.proofOfAddressDocumentType) {
                is ProofOfAddressDocumentType.BankStatement -> R.string.cc_scanner_quality_checker_item_bank_statement_title
                is ProofOfAddressDocumentType.CouncilTaxBill -> R.string.cc_scanner_quality_checker_item_council_tax_bill_title
                is ProofOfAddressDocumentType.DrivingLicenceAsProofOfAddressDocument -> R.string.cc_scanner_quality_checker_item_driving_licence_title
                is ProofOfAddressDocumentType.UtilityBill -> R.string.cc_scanner_quality_checker_item_utility_bill_title
                null -> R.string.cc_scanner_quality_checker_item_default_title
            }

            viewModel.updateUiState(
                data = ScannerQualityCheckerData(bitmap, null, documentNameStringId = documentNameStringId)
            )
            // Analysis starts only after the UI state already carries the same bitmap.
            viewModel.analyzeImage(bitmap)
        }
    }
}
