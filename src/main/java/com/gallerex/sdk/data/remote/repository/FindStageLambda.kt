/*
 * Fetches a stage from the remote workflow on the IO dispatcher and returns it through the shared
 * reference instead of a return value. The request goes to the step URL built from the stage name.
 * The response's task id is then matched against the stage ids in the navigator's global stage
 * history, and the first match is stored.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.StepFetchCall
import com.gallerex.sdk.data.remote.WorkflowUrls
import com.gallerex.sdk.data.remote.model.request.StageRequest
import com.gallerex.sdk.navigation.StageNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class FindStageLambda(
    private val repository: SessionRepositoryImpl,
    private val stageName: String,
    private val request: StageRequest,
    private val resultRef: Ref.ObjectRef<Stage>
) {
    suspend operator fun invoke() {
        val api = repository.sessionApi
        val url = WorkflowUrls.buildStepUrl(stageName)
        val stageResponse = withContext(Dispatchers.IO) {
            StepFetchCall(api, url, request).invoke()
        }
        // Throws NoSuchElementException when no known stage matches the returned id
        resultRef.element = StageNavigator.stageHistory.first { stage ->
            stage.stageId == stageResponse.taskId
        }
    }
}
