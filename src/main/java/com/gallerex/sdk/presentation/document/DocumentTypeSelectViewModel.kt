/*
 * Builds the document types the selector offers from the saved navigation data and publishes them
 * as the initial UI state. Property initializers run in declaration order, so the nav data is
 * decoded, the type array is derived from it, and only then does init push the array and record
 * the start timestamp.
 */
package com.gallerex.sdk.presentation.document

import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.DocumentStageNavigationData
import com.gallerex.sdk.navigation.getRawNavData
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel

class DocumentTypeSelectViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle) {

    val documentStageNavigationData = savedStateHandle.getRawNavData(DocumentStageNavigationData.serializer())
    /**
     * apply returns the same set it filters, so removals also change the set inside
     * documentStageNavigationData; filtering runs only when sortOrder exceeds 400, e.g. 401
     * filters while 400 keeps every type.
     */
    val documentTypes: Array<IdentityDocumentType> =
        documentStageNavigationData.document.identityDocumentTypesSet.apply {
            // subtract the repository's recorded document types from the set
            if (documentStageNavigationData.document.sortOrder > 400) {
                (UseCaseLocator
                    .documentStageUseCases.value
                    .getPreviousDocumentTypes
                    .sdkResultRepository as SdkResultRepository)
                    .events
                    .forEach { k -> (this as MutableCollection<IdentityDocumentType>).remove(k) }
            }
        }
            .toTypedArray() // Used to populate the document selector.

    init {
        // The selector first shows these filtered types.
        updateUiState(
            data = DocumentSelectorViewData(documentTypes)
        )

        // Mark document type select started.
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "DOCUMENT_TYPE_SELECT")
    }
}
