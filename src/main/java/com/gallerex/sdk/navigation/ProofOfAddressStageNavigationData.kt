/*
 * Serializable navigation payload that carries the proof-of-address stage and the choices made so
 * far from screen to screen; ProofOfAddressStageRoute JSON-encodes it into the route.
 */
package com.gallerex.sdk.navigation

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.ProofOfAddressDocumentType
import com.gallerex.sdk.common.data.Stage
import kotlinx.serialization.Serializable

/**
 * Choices not made yet default to null or Country.UNSPECIFIED. resultImageSource is CAMERA only
 * when useLiveCaptureOnly is exactly true; null or false gives DISK.
 */
@Serializable
data class ProofOfAddressStageNavigationData(
    val proofOfAddress: Stage.CustomStage.ProofOfAddress,
    val proofOfAddressDocumentType: ProofOfAddressDocumentType? = null,
    val isTwoSided: Boolean? = null,
    val isSecondSide: Boolean? = null,
    val selectedCountry: Country = Country.UNSPECIFIED,
    val resultImageSource: CaptureSource = if (proofOfAddress.useLiveCaptureOnly == true) {
        CaptureSource.CAMERA
    } else {
        CaptureSource.DISK
    }
) : NavStep()
