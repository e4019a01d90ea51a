/*
 * Column-scoped composable content that shows the selfie bitmap from the view state in
 * MainImageHolder once loading has finished, with a tap opening the zoom preview.
 */
package com.gallerex.sdk.presentation.selfie

import android.graphics.Bitmap
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.gallerex.sdk.presentation.common.BaseSdkViewState

internal class QualityCheckerActionsWithPreview(
    val uiState: BaseSdkViewState,
    val viewModel: SelfieViewModel
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope): Unit = with(scope) {
        // While loading, this content emits nothing into the column.
        if (!uiState.isLoading) {
            // Null data gives a null bitmap, which is passed on as it is.
            val imageToDisplay: Bitmap? = uiState.data.let {
                val selfieData = it as SelfiePhotoQualityCheckerViewData?
                selfieData?.bitmap
            }
            MainImageHolder(
                bitmap = imageToDisplay,
                launchExtendedPreview = remember(viewModel) {
                    NavigateToPreviewRef(
                        viewModel
                    )
                })
        }
    }
}
