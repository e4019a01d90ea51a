/*
 * Chooses the first screen of the document stage from the navigation data saved in the guidance
 * view model, then navigates there. The decoded set of identity document types is tested in a
 * fixed order: single-country with guidance, single-country without guidance, one type needing a
 * country, several types. Each branch builds the data its target screen takes and passes it with
 * the shared nav host controller.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.navigation.DocumentCaptureGuidanceFront
import com.gallerex.sdk.navigation.DocumentCountrySelector
import com.gallerex.sdk.navigation.DocumentSelectorScreen
import com.gallerex.sdk.navigation.DocumentStageNavigationData
import com.gallerex.sdk.navigation.DocumentStageNavigator
import com.gallerex.sdk.navigation.getRawNavData
import com.gallerex.sdk.navigation.SingleCountryChecks.isSingleCountryDocumentSet
import com.gallerex.sdk.navigation.SingleCountryChecks.isSingleCountryIdentityDocument
import com.gallerex.sdk.presentation.common.BaseViewModel

internal class DocumentStageNavigationAction(private val guidanceViewModel: GuidanceViewModel) : () -> Unit {
    override fun invoke() {
        // Obtained once up front, so every branch below navigates through this same controller.
        val navHostController = BaseViewModel.requireNavHostController()

        // Decoded from the view model's saved state with the DocumentStageNavigationData
        // serializer.
        val documentStageNavigationData: DocumentStageNavigationData =
            guidanceViewModel.savedState.getRawNavData(DocumentStageNavigationData.serializer())

        with(documentStageNavigationData) {
            // If no branch below matches, invoke returns without navigating anywhere.
            val identityDocumentTypesSet = document.identityDocumentTypesSet

            // Checked first, so a set passing the single-country check never reaches the
            // size-based branches; isGuidanceEnabled must be exactly true, and null counts as
            // disabled.
            if (isSingleCountryDocumentSet(identityDocumentTypesSet) &&
                document.isGuidanceEnabled == true
            ) {
                // For a set, elementAt(0) and first() return the same element, so type and country
                // come from one entry; its countrySet must be non-empty, since first() throws
                // otherwise.
                val identityDocumentType = identityDocumentTypesSet.elementAt(0)
                val documentSpecificDocumentNavigationData = DocumentStageNavigationData(
                    document = document,
                    identityDocumentType = identityDocumentType,
                    selectedCountry = identityDocumentTypesSet.first().countrySet.first()
                )

                // Navigate to picture capture guidance.
                DocumentCaptureGuidanceFront.navigateToDocumentStage(
                    navHostController,
                    documentSpecificDocumentNavigationData
                )
            } else if (isSingleCountryDocumentSet(identityDocumentTypesSet)) {
                // Without guidance, result capture gets data built by fromDocument from the
                // document alone, and the guidance screen is skipped.
                DocumentStageNavigator.navigateToResultCapture(
                    controller = navHostController,
                    data = DocumentStageNavigator.fromDocument(
                        document
                    )
                )

            } else if (identityDocumentTypesSet.size == 1 &&
                !isSingleCountryIdentityDocument(identityDocumentTypesSet.elementAt(0))
            ) {
                // case: singular identity document type & not a single country document type
                val identityDocumentType: IdentityDocumentType =
                    identityDocumentTypesSet.elementAt(0)

                // Passes no selectedCountry, so the constructor's default applies for both targets
                // below.
                val documentSpecificDocumentNavigationData =
                    DocumentStageNavigationData(
                        document = document,
                        identityDocumentType = identityDocumentType
                    )

                // when compares by equals against a fresh Passport instance, so only passports
                // skip the country selector.
                when (identityDocumentType) {
                    IdentityDocumentType.Passport() -> {
                        // Jump directly
                        DocumentStageNavigator.navigateToResultCapture(
                            controller = navHostController,
                            data = documentSpecificDocumentNavigationData
                        )
                    }

                    else -> {
                        // Jump to country selector.
                        DocumentCountrySelector.navigateToDocumentStage(
                            navHostController,
                            documentSpecificDocumentNavigationData
                        )
                    }
                }
            } else if (identityDocumentTypesSet.size > 1) {
                // Navigate to card selector.
                DocumentSelectorScreen.navigateToDocumentStage(
                    navHostController,
                    DocumentStageNavigationData(document, null)
                )
            }
        }
    }
}
