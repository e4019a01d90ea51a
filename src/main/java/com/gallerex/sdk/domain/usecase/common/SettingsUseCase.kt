/*
 * Combines the remote API settings state with the local SDK settings state, wrapped by
 * StateFlowMapper, into one Boolean flow. It emits once both sources have a value and again
 * whenever either changes. Each pair goes through ModelFlagLambda, and invoke throws if either
 * repository cast fails.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.data.local.repository.StateFlowMapper
import com.gallerex.sdk.data.local.repository.StateRepositoryImpl
import com.gallerex.sdk.data.remote.repository.RemoteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.gallerex.sdk.domain.repository.DocumentRepository
import com.gallerex.sdk.domain.repository.UploadRepository

/**
 * Whether the screens are white-labeled: both the API settings and the SDK settings must say so.
 */
class SettingsUseCase(
    val apiSettingsRepository: DocumentRepository,
    val sdkSettingsRepository: UploadRepository
) {
    operator fun invoke(): Flow<Boolean> =
        (apiSettingsRepository as RemoteRepository).state.combine(
            StateFlowMapper((sdkSettingsRepository as StateRepositoryImpl).state),
            ModelFlagLambda()::invoke
        )
}
