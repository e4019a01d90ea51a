/*
 * Runs one stage lookup as a cold Flow of CommonHolder states. It emits LoadingState first, then
 * either ResourceSuccess with the stage or ErrorResult with the mapped failure.
 */
package com.gallerex.sdk.domain.usecase.workflow

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.data.remote.model.request.StageRequest
import com.gallerex.sdk.data.remote.repository.FindStageLambda
import com.gallerex.sdk.data.remote.repository.SessionRepositoryImpl
import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.data.Stage
import kotlin.jvm.internal.Ref
import com.gallerex.sdk.presentation.common.ApiErrorMapper

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SessionStageFlow(
    private val sessionRepositoryHolder: SessionRepositoryHolder,
    private val stageId: String,
    private val stageRequest: StageRequest
) {

    fun flow(
    ): Flow<CommonHolder> = flow {
        emit(LoadingState())
        try {
            // The lookup hands its stage back through this Ref, which is read only after the call
            // returns.
            val stage = Ref.ObjectRef<Stage>()
            // The cast throws ClassCastException for any other PermissionRepository
            // implementation, and the generic catch below turns that into an ErrorResult.
            FindStageLambda(sessionRepositoryHolder.sessionRepository as SessionRepositoryImpl, stageId, stageRequest, stage)()
            emit(ResourceSuccess(data = stage.element))
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the collector stops the flow instead of being emitted as
            // an error.
            throw e
        } catch (e: Exception) {
            // Any other failure goes to ApiErrorMapper together with GalleRexErrorCode.Unknown and
            // is emitted as a state rather than thrown.
            val error = ApiErrorMapper.mapException(e, GalleRexErrorCode.Unknown)
            emit(ErrorResult(error, null))
        }
    }
}
