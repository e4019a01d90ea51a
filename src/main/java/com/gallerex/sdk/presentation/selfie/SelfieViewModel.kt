/*
 * View model for the selfie step. On creation it launches the upload coroutine in viewModelScope
 * and records an analytics timestamp. Analysis results reach the UI through postAnalyzerResult,
 * which pairs them with the bitmap already held in uiData. The companion builds a horizontally
 * mirrored copy of the last selfie preview, and the upload path uses that copy.
 */
package com.gallerex.sdk.presentation.selfie

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.analyzer.SelfiePhotoAnalyzingResult
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel
import kotlinx.coroutines.launch

class SelfieViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle) {
    init {
        viewModelScope.launch {
            UploadImageCoroutine(this@SelfieViewModel)()
        }

        // Register analytics tracker
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "FACE_CAPTURE_CONFIRMATION")
    }

    fun postAnalyzerResult(analyzerResult: SelfiePhotoAnalyzingResult) {
        // When uiData is null, data is null rather than new view data. Otherwise the existing
        // bitmap is kept and only the analyzer result is replaced.
        updateUiState(isLoading = false, data = ((uiData as SelfiePhotoQualityCheckerViewData?)?.let {
             SelfiePhotoQualityCheckerViewData(it.bitmap, analyzerResult)
        }))
    }

    companion object Helper {
        fun mirrorLastSelfie(viewModel: SelfieViewModel): Bitmap? {
            return UseCaseLocator.selfiePhotoStageUseCases.value.getSelfieResultPreviewBitmap()?.let {
                // Scaling x by -1 around the centre flips the image left to right in place. For a
                // bitmap 100 wide, x = 10 maps to 100 - 10 = 90.
                val matrix = Matrix().apply {
                    postScale(
                        -1f,
                        1f,
                        it.width / 2f,
                        it.height / 2f
                    )
                }

                // Applies the matrix to the whole source area with filtering and returns a new
                // bitmap. A null preview skips this block, and the function returns null.
                return Bitmap.createBitmap(
                    it,
                    0,
                    0,
                    it.width,
                    it.height,
                    matrix,
                    true
                )
            }
        }
    }
}
