/*
 * Holds a capture outcome: an optional bitmap and an optional ImageCaptureException.
 */
package com.gallerex.sdk.domain.usecase.common

import android.graphics.Bitmap
import androidx.camera.core.ImageCaptureException

data class TakePictureUseCaseResult(
    val bitmap: Bitmap?,
    val exception: ImageCaptureException?
): UseCaseMarker
