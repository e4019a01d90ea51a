/*
 * Launches the delayed capture start as a child of the given scope and returns its Job.
 */
package com.gallerex.sdk.presentation.document

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaunchDelayedCapture(private val viewModel: DocumentCheckerViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Job = scope.launch {
        DelayedCaptureStart2(viewModel).invoke(this)
    }
}
