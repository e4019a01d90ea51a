package com.gallerex.sdk.navigation

import androidx.navigation.NavHostController
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.remote.model.request.ResourceIds
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

/**
 * Starts and finishes a proof-of-address stage, as DocumentStageNavigator does for documents.
 */
object ProofOfAddressStageNavigation {

    /**
     * The stage with its first document type and that type's first country, if it has one.
     */
    fun getProofOfAddressStageNavigationData(stage: Stage.CustomStage.ProofOfAddress): ProofOfAddressStageNavigationData {
        val documentType = stage.proofOfAddressDocumentTypesSet.elementAt(0)
        return ProofOfAddressStageNavigationData(
            proofOfAddress = stage,
            proofOfAddressDocumentType = documentType,
            selectedCountry = documentType.countrySet?.firstOrNull() ?: Country.UNSPECIFIED
        )
    }

    /**
     * Opens the capture screen for the chosen source: the scanner, or the camera permission first,
     * or the file's quality check.
     */
    fun navigateWithProofOfAddressIdByDefault(navHostController: NavHostController, data: ProofOfAddressStageNavigationData) {
        when (data.resultImageSource) {
            CaptureSource.CAMERA ->
                if (PermissionUtils.hasCameraPermission()) {
                    ProofOfAddressScannerFront.navigateWithData(navHostController, data)
                } else {
                    ProofOfAddressPermissionCamera.navigateWithData(navHostController, data)
                }
            else -> ProofOfAddressDocumentQualityCheckerFront.navigateWithData(navHostController, data)
        }
    }

    /**
     * A single-country type gets its country preset before capture starts.
     */
    fun navigateSingleCountry(navHostController: NavHostController, data: ProofOfAddressStageNavigationData) {
        navigateWithProofOfAddressIdByDefault(
            navHostController,
            data.copy(selectedCountry = data.proofOfAddressDocumentType?.countrySet?.first() ?: Country.UNSPECIFIED)
        )
    }

    fun navigateToStage(navHostController: NavHostController, data: ProofOfAddressStageNavigationData) {
        navigateWithProofOfAddressIdByDefault(navHostController, data)
    }
}

/**
 * Ends the stage: a workflow session gets the ids of the stored proof-of-address results,
 * otherwise the next stage opens.
 */
fun navigateToProofOfAddressStage(navHostController: NavHostController, data: ProofOfAddressStageNavigationData) {
    if (StageNavigator.sessionId != null) {
        val result = UseCaseLocator.globalUseCases.value.getStagesResult()
        val resourceIds = if (result is Result.Success) {
            result.stages.filterIsInstance<Result.StageResult.ProofOfAddress>()
                .map { ResourceIds(Result.DocumentIdType.DocumentId.type, it.id, null) }
        } else {
            emptyList()
        }
        data.proofOfAddress.stageId?.let { stageId ->
            NavigationRouter.navigate(navHostController, DocumentUploadRoute(stageId, resourceIds.ifEmpty { null }))
        }
    } else {
        StageNavigator.navigateToStage(navHostController, data.proofOfAddress)
    }
}
