/*
 * Serializable navigation argument that carries a document stage along with the capture choices
 * made so far. The flags default to null, the country defaults to UNSPECIFIED, and the image
 * source defaults to CAMERA.
 */
package com.gallerex.sdk.navigation

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.common.data.Stage

import kotlinx.serialization.Serializable

@Serializable
data class DocumentStageNavigationData(
    val document: Stage.CustomStage.Document,
    val identityDocumentType: IdentityDocumentType? = null,
    val isTwoSided: Boolean? = null,
    val doesDocumentHaveNFC: Boolean? = null,
    val isSecondSide: Boolean? = null,
    val isNfcEnabled: Boolean? = null,
    val selectedCountry: Country = Country.UNSPECIFIED,
    val resultImageSource: CaptureSource = CaptureSource.CAMERA
) : NavStep()
