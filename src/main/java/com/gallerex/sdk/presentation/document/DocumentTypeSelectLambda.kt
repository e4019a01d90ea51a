package com.gallerex.sdk.presentation.document

import androidx.navigation.NavHostController
import com.gallerex.sdk.analytics.model.AnalyticsEvent
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.navigation.CaptureSource
import com.gallerex.sdk.navigation.DocumentCaptureGuidanceFront
import com.gallerex.sdk.navigation.DocumentCountryScannerFront
import com.gallerex.sdk.navigation.DocumentCountrySelector
import com.gallerex.sdk.navigation.DocumentPermissionCamera
import com.gallerex.sdk.navigation.DocumentStageNavigationData
import com.gallerex.sdk.navigation.DocumentStageNavigator
import com.gallerex.sdk.navigation.DocumentStageRoute
import com.gallerex.sdk.navigation.SingleCountryChecks
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.composable.DocumentOption
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

/**
 * Handles a tap on a document option. It records analytics, stores the chosen type, and navigates
 * to the next document stage.
 */
class DocumentTypeSelectLambda(
    @JvmField val documentTypeSelectViewModel: DocumentTypeSelectViewModel,
) : Function2<Int, DocumentOption, Unit> {
    override fun invoke(
        index: Int,
        option: DocumentOption,
    ) {
        val viewModel = documentTypeSelectViewModel
        // Tracked before any navigation, so it is sent even when no route below is taken.
        viewModel.trackAnalyticsEvent(AnalyticsEvent.DOCUMENT_TYPE_SELECT)
        // The index must lie within documentTypes. The option argument itself is not used.
        val selectedDocumentType = viewModel.documentTypes[index]
        val navHostController: NavHostController = BaseViewModel.requireNavHostController()
        val navigationData = DocumentStageNavigationData.copyWith(
            viewModel.documentStageNavigationData,
            selectedDocumentType,
            null,
            null,
            null,
            null,
            null,
            253,
        )
        val documentType = navigationData.documentType
        // Pick the next document stage screen from the selected type, guidance and capture source
        if (documentType != null) {
            if (documentType is IdentityDocumentType.Passport) {
                // Guidance runs only when the setting is true. A null setting counts as disabled.
                if (navigationData.stageSettings.isGuidanceEnabled == true) {
                    DocumentCaptureGuidanceFront.navigateToDocumentStage(
                        navHostController,
                        DocumentStageNavigationData.copyWith(navigationData, null, null, null, false, null, null, 239),
                    )
                } else {
                    // A capture source other than CAMERA or DISK leads to no navigation.
                    val captureSource = navigationData.captureSource
                    if (captureSource == CaptureSource.CAMERA) {
                        // Without camera permission, the permission screen comes first instead of
                        // the scanner.
                        val route: DocumentStageRoute = when (PermissionUtils.hasCameraPermission()) {
                            true -> DocumentCountryScannerFront
                            false -> DocumentPermissionCamera
                        }
                        route.navigate(navHostController, navigationData)
                    } else if (captureSource == CaptureSource.DISK) {
                        DocumentCaptureGuidanceFront.navigateToDocumentStage(navHostController, navigationData)
                    }
                }
            } else if (SingleCountryChecks.isSingleCountry(documentType)) {
                // A single-country document skips the country selection
                val country: Country = documentType.countrySet.first()
                // The country is the first element of countrySet and is stored before routing.
                // first() throws on an empty set.
                val countryNavigationData = DocumentStageNavigationData.copyWith(
                    navigationData,
                    null,
                    null,
                    null,
                    null,
                    country,
                    null,
                    191,
                )
                if (countryNavigationData.stageSettings.isGuidanceEnabled == true) {
                    DocumentCaptureGuidanceFront.navigateToDocumentStage(
                        navHostController,
                        DocumentStageNavigationData.copyWith(countryNavigationData, null, null, null, false, null, null, 239),
                    )
                } else {
                    val captureSource = countryNavigationData.captureSource
                    if (captureSource == CaptureSource.CAMERA) {
                        val route: DocumentStageRoute = when (PermissionUtils.hasCameraPermission()) {
                            true -> DocumentCountryScannerFront
                            false -> DocumentPermissionCamera
                        }
                        route.navigate(navHostController, countryNavigationData)
                    } else if (captureSource == CaptureSource.DISK) {
                        DocumentCaptureGuidanceFront.navigateToDocumentStage(navHostController, countryNavigationData)
                    }
                }
            } else if (!SingleCountryChecks.isSingleCountry(documentType)) {
                // Remaining multi-country types go to country selection. The exception is a type
                // equal to a new Passport(), which goes to navigateToPassport.
                if (navigationData.documentType == IdentityDocumentType.Passport()) {
                    DocumentStageNavigator.navigateToPassport(navHostController, navigationData)
                } else {
                    DocumentCountrySelector.navigateToDocumentStage(navHostController, navigationData)
                }
            } else {
                DocumentStageNavigator.navigateToDefault(navHostController, navigationData)
            }
        } else {
            // A null type falls back to the default route.
            DocumentStageNavigator.navigateToDefault(navHostController, navigationData)
        }
    }
}
