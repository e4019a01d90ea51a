/*
 * Builds the workflow-start flow by handing its collector to WorkflowResultEmitter, which reads
 * apiSettingsRepository and calls waitForStageUpdate back on this class to confirm that
 * StageNavigator has begun stages.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.common.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.gallerex.sdk.domain.repository.DocumentRepository
import com.gallerex.sdk.navigation.StageNavigator
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

class StageUpdateTimeoutChecker(
    val apiSettingsRepository: DocumentRepository
) {
    /**
     * Decodes the API settings from the token: loading first, then success or the error.
     */
    operator fun invoke(workflowId: String): Flow<Resource<Unit>> = flow {
        WorkflowResultEmitter(this@StageUpdateTimeoutChecker, workflowId).emitResults(this)
    }

    suspend fun waitForStageUpdate(): Boolean {
        return try {
            // Checks every 500 ms, so about ten checks fit before the 5000 ms timeout cancels the
            // loop and the catch returns false.
            withTimeout(5000L) {
                while (StageNavigator.stageHistory.isEmpty() && !StageNavigator.guidanceShown) {
                    delay(500L)
                }
            }
            true
        } catch (e: TimeoutCancellationException) {
            false
        }
    }

}
