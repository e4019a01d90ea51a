/*
 * Holds what a document scanner screen is built from: the document type, side and country, the
 * recognizer callback for analysis results, flags for the instructions and the manual capture
 * button, the camera mode and an optional camera controller.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.gallerex.sdk.presentation.common.camera.CameraMode
import com.gallerex.sdk.presentation.common.camera.CameraStateBase
import com.gallerex.sdk.presentation.common.camera.CameraController

data class DocumentScannerViewData(
    val documentType: DocumentType,
    val documentSide: DocumentSide?,
    val documentCountry: Country,
    val imageAnalyzingResult: RecognizerCallback,
    val showInstructions: Boolean,
    val showManualCaptureButton: Boolean,
    val scannerMode: CameraMode,
    val scannerMediator: CameraController?
) : CameraStateBase()
