/*
 * Immutable state for the proof-of-address camera screen. It combines the document's type,
 * optional side and country with the latest recognizer callback. It also holds the flags for
 * showing instructions and the manual capture button, the camera mode and an optional camera
 * controller.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.gallerex.sdk.presentation.common.camera.CameraController
import com.gallerex.sdk.presentation.common.camera.CameraMode
import com.gallerex.sdk.presentation.common.camera.CameraStateBase

data class ProofOfAddressScannerViewData(
    val proofOfAddressType: DocumentType,
    val proofOfAddressSide: DocumentSide?,
    val proofOfAddressCountry: Country,
    val imageAnalyzingResult: RecognizerCallback,
    val showInstructions: Boolean,
    val showManualCaptureButton: Boolean,
    val scannerMode: CameraMode,
    val scannerMediator: CameraController?
) : CameraStateBase()
