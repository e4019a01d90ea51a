/*
 * Launches the delayed navigation to the quality check as a child of the given scope, so
 * cancelling the scope stops it.
 */
package com.gallerex.sdk.presentation.selfie

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun selfieNavigationLauncher(
    coroutineScope: CoroutineScope,
    selfiePhotoQualityViewModel: SelfiePhotoQualityViewModel,
): Job =
    coroutineScope.launch {
        selfieStageNavigationCoroutine(
            coroutineScope = this,
            selfiePhotoQualityViewModel = selfiePhotoQualityViewModel,
        )
    }
