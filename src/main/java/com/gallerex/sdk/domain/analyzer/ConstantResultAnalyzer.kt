/*
 * Implements AnalyzerStrategy by ignoring every frame and returning the callback it was built
 * with.
 */
package com.gallerex.sdk.domain.analyzer

import android.graphics.Rect
import android.util.Size
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.google.mlkit.vision.common.InputImage

class ConstantResultAnalyzer(private val emptyResult: RecognizerCallback) :
    AnalyzerStrategy {

    override suspend fun analyze(
        inputImage: InputImage,
        targetRect: Rect,
        imageSize: Size,
        viewSize: Size,
    ): RecognizerCallback {
        // The inputs are unused, so each call hands back the same emptyResult instance.
        return emptyResult
    }
}
