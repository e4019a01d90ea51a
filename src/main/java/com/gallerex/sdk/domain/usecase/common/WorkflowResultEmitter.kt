/*
 * Runs the workflow-start request and turns its outcome into Resource values on the given
 * collector: loading first, then one success or error. FetchApiSettingsFromJwtLambda runs against
 * the repository taken from StageUpdateTimeoutChecker, and any exception thrown there becomes an
 * Unknown error. If StageNavigator has a session id, success is emitted only after
 * waitForStageUpdate confirms stages within its timeout, otherwise an InvalidWorkflowId timeout
 * error follows; with no session, success comes at once. Failure details are classified by their
 * message text.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.Resource
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.data.remote.repository.FetchApiSettingsFromJwtLambda
import com.gallerex.sdk.data.remote.repository.RemoteRepository
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.common.CommonError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class WorkflowResultEmitter(
    private val checker: StageUpdateTimeoutChecker,
    private val workflowId: String
) {

    suspend fun emitResults(emit: FlowCollector<Resource<Unit>>) {
        // Loading is emitted before the fetch, so collectors always see it first.
        emit.emit(LoadingState())

        runCatching {
            // A repository of any other DocumentRepository type makes this cast throw, which
            // runCatching turns into an Unknown error.
            val repository = checker.apiSettingsRepository as RemoteRepository
            withContext(Dispatchers.Unconfined) {
                FetchApiSettingsFromJwtLambda(
                    repository,
                    workflowId
                ).invoke()
            }
        }
            .onFailure {
                // Only exceptions from the cast or the fetch reach here; a null message falls back
                // to "Unexpected error".
                emit.emit(
                    ErrorResult(
                        CommonError(
                            GalleRexErrorCode.Unknown,
                            errorMessage = it.message ?: "Unexpected error"
                        ),
                        null
                    )
                )
                // This non-local return ends emitResults right after the error is emitted.
                return
            }.onSuccess { (isOK, errorDetails) ->
                if (StageNavigator.sessionId != null) {
                    if (isOK) {
                        // Suspends for up to 5000 ms while polling StageNavigator, then success or
                        // the timeout error is emitted.
                        val success = checker.waitForStageUpdate()
                        if (success) {
                            emit.emit(ResourceSuccess(Unit))
                        } else {
                            emit.emit(
                                ErrorResult(
                                    CommonError(
                                        GalleRexErrorCode.InvalidWorkflowId,
                                        errorMessage = "Timeout: Stages did not update within 5 seconds"
                                    ),
                                    null
                                )
                            )
                        }

                    } else {
                        // A match on "Authorization" in any letter case wins, e.g. "Authorization
                        // failed" gives NotAuthorized; any other non-null details give
                        // InvalidWorkflowId; null details give Unknown.
                        val errorCode = when {
                            errorDetails?.message?.contains("Authorization", ignoreCase = true) == true ->
                                GalleRexErrorCode.NotAuthorized
                            errorDetails != null -> GalleRexErrorCode.InvalidWorkflowId
                            else -> GalleRexErrorCode.Unknown
                        }

                        emit.emit(
                            ErrorResult(
                                CommonError(
                                    errorCode,
                                    errorMessage = errorDetails?.message ?: "Unexpected error"
                                ),
                                null
                            )
                        )


                    }
                } else {
                    if (isOK) {
                        emit.emit(ResourceSuccess(Unit))
                    } else {
                        // Without a session there is no InvalidWorkflowId case: details that do
                        // not mention authorization map to Unknown.
                        val errorCode = when {
                            errorDetails?.message?.contains("authorization", ignoreCase = true) == true ->
                                GalleRexErrorCode.NotAuthorized
                            else -> GalleRexErrorCode.Unknown
                        }
                        emit.emit(
                            ErrorResult(
                                CommonError(
                                    errorCode,
                                    errorMessage = errorDetails?.message ?: "Unexpected error"
                                ),
                                null
                            )
                        )
                    }
                }

            }
    }
}
