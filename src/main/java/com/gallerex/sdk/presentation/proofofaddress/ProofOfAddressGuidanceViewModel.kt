/*
 * State holder for the guidance screen. It decodes the stage navigation data from the saved state
 * and records a POA_GUIDANCE timestamp in the shared event registry when it is created.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.ProofOfAddressStageNavigationData
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel

/**
 * View model of the proof of address guidance screen.
 */
class ProofOfAddressGuidanceViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    /**
     * Decoded once, at construction. GuidanceNavigationAction reads it to choose the next screen.
     */
    val navigationData =
        NavDataDecoder.getNavData(savedStateHandle, ProofOfAddressStageNavigationData.serializer())

    init {
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "POA_GUIDANCE")
    }
}
