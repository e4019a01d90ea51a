/*
 * Retry is enabled only when a supported camera exists for the model's scanner mode and the
 * document has the ML assistant turned on.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.SdkContextHolder
import com.gallerex.sdk.navigation.DocumentStageNavigationData
import com.gallerex.sdk.presentation.common.camera.hasSupportedCamera

internal suspend fun CheckCameraMLAssistant(
    model: DocumentCheckerViewModel,
    navigator: DocumentStageNavigationData
) {
    // Comparing with == true treats a null flag as disabled.
    model.retryEnabled = hasSupportedCamera(SdkContextHolder.getAppContext(), model.scannerMode)
            && navigator.document.isMLAssistantEnabled == true
}
