/*
 * Launches the 5 s loading timeout as a child of the given scope and returns its job, which the
 * scope can cancel.
 */
package com.gallerex.sdk.presentation.selfie

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun selfieLaunchCoroutine(
    coroutineScope: CoroutineScope,
    selfiePhotoQualityViewModel: SelfiePhotoQualityViewModel,
): Job =
    coroutineScope.launch {
        selfieTimeoutCoroutine(
            coroutineScope = this,
            selfiePhotoQualityViewModel = selfiePhotoQualityViewModel,
        )
    }
