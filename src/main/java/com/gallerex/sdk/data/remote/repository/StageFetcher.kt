package com.gallerex.sdk.data.remote.repository

import android.util.Log
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.DocumentRepository
import com.gallerex.sdk.data.remote.model.request.SessionRequest
import com.gallerex.sdk.navigation.StageNavigator
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

class StageFetcher(
    private val repository: SessionRepositoryImpl,
    private val request: SessionRequest,
    private val stagesRef: Ref.ObjectRef<List<Stage>>,
) {
    /**
     * Never lets an exception out except cancellation. Any other failure empties stagesRef and is only logged, and the
     * result is Unit or the Log.e return value.
     */
    suspend operator fun invoke(): Any {
        try {
            val response = (repository.remoteApi as DocumentRepository).updateSession(
                request.sessionId,
                ClearStateLambda(stagesRef)
            )

            // The stages are built before these globals are written, so if that throws the
            // globals keep their previous values while stagesRef is emptied.
            val stages = repository.toStages(response)
            // An empty stage list throws here and is handled as an unexpected error.
            val firstStageId = stages.first().stageId
            StageNavigator.clientId = response.clientId
            StageNavigator.workflowId = response.workflowId
            StageNavigator.templateId = response.templateId
            StageNavigator.version = response.version
            StageNavigator.settings = response.settings
            stagesRef.element = stages
            StageNavigator.lastStageId = firstStageId
            StageNavigator.resetGuidanceShown()
            return Unit
        } catch (ioException: IOException) {
            handleNetworkFailure(ioException)
            return Unit
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            return handleUnexpectedFailure(exception)
        }
    }

    private fun handleNetworkFailure(ioException: IOException) {
        val asEmpty: List<Stage> = emptyList()
        StageNavigator.resetGuidanceShown()
        stagesRef.element = asEmpty
        Log.e("API_ERROR", "Network failure: ${ioException.message}")
    }

    private fun handleUnexpectedFailure(exception: Exception): Int {
        stagesRef.element = emptyList<Stage>()
        return Log.e("API_ERROR", "Unexpected error: ${exception.message}")
    }
}
