/*
 * Waits two seconds, then navigates to the document stage, forwarding the raw navigation data from
 * saved state. The route goes through the back-side quality checker or the front-side one,
 * depending on the selected side.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.navigation.DocumentQualityCheckerBack
import com.gallerex.sdk.navigation.DocumentQualityCheckerFront
import com.gallerex.sdk.navigation.DocumentStageNavigationData
import com.gallerex.sdk.navigation.getRawNavData
import kotlinx.coroutines.delay

internal suspend fun DelayedNavigationAction(viewModel: DocumentCheckerViewModel) {
    delay(2000)
    // Any side other than BACK takes the front route. The front call names
    // DocumentStageNavigationData as the type argument, while the back call leaves it inferred.
    if (viewModel.selectedSide == DocumentSide.BACK) {
        DocumentQualityCheckerBack.navigateToDocumentStage(
            viewModel.requireNavHostController(),
            viewModel.savedState.getRawNavData()
        )
    } else {
        DocumentQualityCheckerFront.navigateToDocumentStage(
            viewModel.requireNavHostController(),
            viewModel.savedState.getRawNavData<DocumentStageNavigationData>()
        )
    }
}
