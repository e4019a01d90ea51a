/*
 * Shows the bitmap held in the shared capture state in the main image holder, with EmptyCallback2
 * as its click handler.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.gallerex.sdk.presentation.common.BaseSdkViewState

class PhotoPreviewContent(
    private val captureState: MutableState<BaseSdkViewState>
) {
    /**
     * The state data must be null or SelfiePhotoQualityCheckerViewData, and a null data or bitmap
     * draws nothing.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        (captureState.value.data as SelfiePhotoQualityCheckerViewData?)?.bitmap?.let { bitmap -> MainImageHolder(bitmap, EmptyCallback2)
        }
    }
}
