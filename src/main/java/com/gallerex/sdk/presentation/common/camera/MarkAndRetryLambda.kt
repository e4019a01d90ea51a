/*
 * Sets the shared flag to true, then runs the retry action, which calls the controller's run.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.MutableState

internal class MarkAndRetryLambda(
    private val retryAction: RetryCameraAction,
    private val flagState: MutableState<Boolean>,
) : (() -> Unit) {
    override fun invoke() {
        flagState.value = true
        retryAction.invoke()
    }
}
