/*
 * Picks the preview bitmap for the zoom screen once, when the view model is built. It decodes the
 * navigation data from the saved state and uses its preview type to choose which stage's use cases
 * supply the result bitmap. It then publishes either that bitmap wrapped in BitmapHolder or an
 * error as UI state. The lookup runs only in init, so this code never fetches the bitmap again
 * later.
 */
package com.gallerex.sdk.presentation.common.qualitycheckerzoom

import com.gallerex.sdk.navigation.PreviewType
import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.ImageQualityCheckerZoomScreenNavigationData
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.CommonError

internal class ImageQualityCheckerViewModel constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    init {
        val imageQualityZoomNavigationData = NavDataDecoder.decode(
            savedStateHandle,
            ImageQualityCheckerZoomScreenNavigationData.serializer()
        )

        // The when is used as an expression, so it must cover every PreviewType. Each branch asks
        // a different stage's use cases, and any of them may return null.
        val bitmap = when (imageQualityZoomNavigationData.previewType) {
            PreviewType.DOCUMENT -> {
                UseCaseLocator.documentStageUseCases.value.getDocumentResultPreviewBitmap()
            }
            PreviewType.PROOF_OF_ADDRESS -> UseCaseLocator.proofOfAddressStageUseCases.value.getProofOfAddressResultPreviewBitmap()
            PreviewType.SELFIE -> UseCaseLocator.selfiePhotoStageUseCases.value.getSelfieResultPreviewBitmap()
        }

        if (bitmap != null) {
            updateUiState(
                false,
                data = BitmapHolder(bitmap = bitmap)
            )
        } else {
            // A null bitmap becomes a CommonError and no data is passed, so the view gets no
            // BitmapHolder and draws no image.
            updateUiState(
                false,
                error = CommonError(errorMessage = "Can't load image")
            )
        }
    }
}
