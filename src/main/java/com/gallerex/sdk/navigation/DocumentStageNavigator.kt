package com.gallerex.sdk.navigation

import androidx.navigation.NavHostController

import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.remote.model.request.ResourceIds
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

object DocumentStageNavigator {


    fun navigateToDocumentStage(
        controller: NavHostController,
        data: DocumentStageNavigationData
    ) {
        // A known session id routes through loading document types; otherwise the generic stage
        // navigation runs.
        if (StageNavigator.sessionId != null) {
            // Only a Success result adds ids; any other state leaves the list empty.
            val stagesState =
                UseCaseLocator.globalUseCases.value.getStagesResult()

            // Every stored document result is sent by its id, so two stored documents give two
            // ResourceIds.
            val resourceIdsList = ArrayList<ResourceIds>()
            if (stagesState is Result.Success) {
                val relevantDocs = stagesState.stages
                    .filterIsInstance<Result.StageResult.Document>()

                resourceIdsList.addAll(
                    relevantDocs.map { document ->
                        ResourceIds(Result.DocumentIdType.DocumentId.type, document.id, null)
                    }
                )
            }

            // Without a stage id there is nothing to load, so no navigation happens
            val stageId = data.document.stageId
            if (stageId != null) {
                // An empty id list is passed as null rather than as an empty list.
                NavigationRouter.navigate(
                    controller,
                    DocumentUploadRoute(
                        stageId,
                        if (resourceIdsList.isNotEmpty()) resourceIdsList else null
                    )
                )
            }
        } else {
            StageNavigator.navigateToStage(
                controller,
                stage = data.document
            )
        }


    }


    fun navigateToResultCapture(
        controller: NavHostController,
        data: DocumentStageNavigationData
    ) {
        // Only an explicit true enables guidance, and it takes priority over the chosen capture
        // source.
        val isGuidanceEnabled = data.document.isGuidanceEnabled == true

        // Handle the navigation based on whether guidance is enabled or not
        if (isGuidanceEnabled) {
            // Guidance always restarts at the front side, even when the data was for the second
            // side.
            DocumentCaptureGuidanceFront.navigateToDocumentStage(
                controller,
                data.copy(isSecondSide = false)
            )
            return
        }

        // Choose between camera or disk source for document capture
        when (data.resultImageSource) {
            // If the camera source is selected
            CaptureSource.CAMERA -> {
                // Without camera permission the user is sent to the permission screen before
                // scanning.
                val view = if (PermissionUtils.hasCameraPermission())
                    DocumentCountryScannerFront
                else
                    DocumentPermissionCamera
                view.navigateToDocumentStage(controller, data)
            }
            // If the disk source is selected
            CaptureSource.DISK ->
                DocumentCaptureGuidanceFront.navigateToDocumentStage(controller, data)
        }
    }


    /**
     * Creates and returns a [DocumentStageNavigationData] object initialized with the
     * provided [Stage.CustomStage.Document] and the first [IdentityDocumentType] found in the
     * document's set.
     *
     * @param document The document to be used for navigation.
     * @return A [DocumentStageNavigationData] object containing the document and
     * the first identity document type.
     */
    fun fromDocument(document: Stage.CustomStage.Document): DocumentStageNavigationData {
        // The set and its first type's country set must be non-empty; elementAt(0) and first()
        // throw otherwise.
        return DocumentStageNavigationData(
            document = document,
            identityDocumentType = document.identityDocumentTypesSet.elementAt(0),
            selectedCountry = document.identityDocumentTypesSet.elementAt(0).countrySet.first()
        )
    }
}
