/*
 * Builds the document selector's starting state from navigation arguments. It decodes the
 * proof-of-address stage data from the saved state, turns its document-type collection into an
 * array, and publishes that array as already-loaded view data. It then records a timestamp for the
 * type-selection step.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.lifecycle.SavedStateHandle

import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.ProofOfAddressStageNavigationData
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel

class DocumentSelectorViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel(savedStateHandle) {
    internal val navArgs: ProofOfAddressStageNavigationData =
        NavDataDecoder.getRawNavData(
            savedStateHandle,
            ProofOfAddressStageNavigationData.serializer()
        )

    internal val documentTypes =
        navArgs.proofOfAddress.proofOfAddressDocumentTypesSet.toTypedArray()

    init {
        updateUiState(
            isLoading = false, data = ProofOfAddressDocumentSelectorViewData(documentTypes)
        )

        // Runs at construction, so once per view model instance rather than once per
        // recomposition.
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "POA_TYPE_SELECT")
    }
}
