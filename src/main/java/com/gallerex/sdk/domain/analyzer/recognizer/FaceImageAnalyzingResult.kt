/*
 * Pairs a list of recognized face-part regions with a recognizer state, which is also handed to
 * the base result.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

data class FaceImageAnalyzingResult(
    val facePartList: List<RecognizedRegion>,
    val imageRecognizerState: RecognizerState
) : RecognizerResultBase(imageRecognizerState)
