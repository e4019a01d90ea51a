/*
 * Merges two repository state streams into one logo stream. It needs the concrete types behind
 * both injected interfaces, or the casts in invoke throw ClassCastException.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.data.local.repository.StateFlowAdapter
import com.gallerex.sdk.domain.model.ResourceContent
import com.gallerex.sdk.data.local.repository.StateRepositoryImpl
import com.gallerex.sdk.data.remote.repository.RemoteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.gallerex.sdk.domain.repository.DocumentRepository
import com.gallerex.sdk.domain.repository.UploadRepository

/**
 * The bottom bar logo that the API settings and the SDK settings resolve to, as they change.
 */
class GetBottomBarLogoUseCase(
    val apiSettingsRepository: DocumentRepository,
    val sdkSettingsRepository: UploadRepository
) {
    /**
     * combine emits nothing until both sources have emitted once. After that, each change on
     * either side reruns ResolveResultLambda with the latest pair. Each call builds a new flow.
     */
    operator fun invoke(): Flow<ResourceContent> =
        (apiSettingsRepository as RemoteRepository).state.combine(
            StateFlowAdapter((sdkSettingsRepository as StateRepositoryImpl).state),
            ResolveResultLambda()::invoke
        )
}
