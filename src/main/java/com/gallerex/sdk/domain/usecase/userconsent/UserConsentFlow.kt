/*
 * Wraps loadUserConsent in a cold flow that emits LoadingState, then either the loaded Resource or
 * an ErrorResult mapped from any thrown exception.
 */
package com.gallerex.sdk.domain.usecase.userconsent

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.handleException
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

internal fun UserConsentUseCase.userConsentFlow(
    consentId: String?
) = flow {
    emit(LoadingState())
    try {
        emit(loadUserConsent(consentId))

    } catch (e: CancellationException) {
        // Rethrown so that cancelling collection is not turned into an ErrorResult.
        throw e
    } catch (e: Exception) {
        e.handleException()

        val error = ApiErrorMapper.mapException(e)
        emit(ErrorResult(error))
    }
}
