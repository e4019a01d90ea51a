package com.gallerex.sdk.presentation.document

import androidx.navigation.NavHostController
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.navigation.DocumentCountrySelector
import com.gallerex.sdk.navigation.DocumentStageNavigator
import com.gallerex.sdk.navigation.SingleCountryChecks
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.composable.CardViewData

/**
 * Handles a tap on a document option. It records analytics, stores the chosen type, and navigates
 * to the next document stage.
 */
class DocumentTypeSelectLambda(
    @JvmField val documentTypeSelectViewModel: DocumentTypeSelectViewModel,
) : (CardViewData, Int) -> Unit {
    override fun invoke(
        option: CardViewData,
        index: Int,
    ) {
        val viewModel = documentTypeSelectViewModel
        // Tracked before any navigation, so it is sent even when no route below is taken.
        viewModel.trackAnalyticsEvent(AnalyticsEvent2.DOCUMENT_TYPE_SELECT)
        // The index must lie within documentTypes. The option argument itself is not used.
        val selectedDocumentType = viewModel.documentTypes[index]
        val navHostController: NavHostController = BaseViewModel.requireNavHostController()
        val navigationData = viewModel.documentStageNavigationData.copy(identityDocumentType = selectedDocumentType)
        // Pick the next document stage screen from the selected type, guidance and capture source
        if (selectedDocumentType is IdentityDocumentType.Passport) {
            DocumentStageNavigator.navigateToResultCapture(navHostController, navigationData)
        } else if (SingleCountryChecks.isSingleCountryIdentityDocument(selectedDocumentType)) {
            // A single-country document skips the country selection. The country is the first
            // element of countrySet and is stored before routing.
            val country: Country = selectedDocumentType.countrySet.first()
            DocumentStageNavigator.navigateToResultCapture(navHostController, navigationData.copy(selectedCountry = country))
        } else {
            // Remaining multi-country types go to country selection.
            DocumentCountrySelector.navigateToDocumentStage(navHostController, navigationData)
        }
    }
}
