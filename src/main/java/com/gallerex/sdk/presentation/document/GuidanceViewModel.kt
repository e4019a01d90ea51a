/*
 * Picks the title resource for the guidance screen from the last document type recorded in the SDK
 * result repository and publishes it as a TitleResource in the UI state when the view model is
 * created. Each of the four listed document types maps to its own title string. With no earlier
 * event the resId is null, and the guidance screen turns that into its default title.
 */
package com.gallerex.sdk.presentation.document

import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.R
import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.common.BaseViewModel

internal class GuidanceViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle) {

    init {
        // Throws ClassCastException if the repository is not an SdkResultRepository. An empty
        // list gives null.
        val lastDocKind = (UseCaseLocator.documentStageUseCases.value
            .getPreviousDocumentTypes.sdkResultRepository as SdkResultRepository).events.lastOrNull() as IdentityDocumentType?

        val titleRes: Int? = when (lastDocKind) {
            is IdentityDocumentType.DrivingLicence           -> R.string.cc_scanner_quality_checker_item_driving_licence_title
            is IdentityDocumentType.NationalIdentityCard     -> R.string.cc_scanner_quality_checker_item_national_identity_card_title
            is IdentityDocumentType.Passport                 -> R.string.cc_scanner_quality_checker_item_passport_title
            is IdentityDocumentType.ResidencePermit          -> R.string.cc_scanner_quality_checker_item_residence_permit_title
            null                                             -> null
        }

        updateUiState(
            data = TitleResource(titleRes)
        )
    }
}
