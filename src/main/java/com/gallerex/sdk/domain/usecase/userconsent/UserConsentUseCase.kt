/*
 * Loads a user consent string by running a consent request against the repository on the IO
 * dispatcher. A null answer becomes a connectivity ErrorResult, and any other value becomes
 * ResourceSuccess.
 */
package com.gallerex.sdk.domain.usecase.userconsent

import com.gallerex.sdk.common.Resource
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.data.remote.repository.UserConsentRepositoryImpl
import com.gallerex.sdk.data.remote.repository.UserConsentRequestLambda
import com.gallerex.sdk.domain.repository.AnalyticsRepository
import com.gallerex.sdk.presentation.common.CommonError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserConsentUseCase(
    private val userConsentRepository: AnalyticsRepository
) {

    suspend fun loadUserConsent(consentId: String?) : Resource<String> {
        // The repository's consent request runs on the IO dispatcher
        val userConsent = withContext(Dispatchers.IO) {
            // Requires the repository to be a UserConsentRepositoryImpl, or this cast throws;
            // inside userConsentFlow that exception is caught and emitted as an ErrorResult.
            UserConsentRequestLambda(
                userConsentRepository as UserConsentRepositoryImpl,
                consentId
            )()
        }
        // A null result is reported as a value rather than thrown, so callers get an ErrorResult
        // without any exception.
        return if (userConsent != null) {
            ResourceSuccess(userConsent)
        } else {
            ErrorResult(
                error = CommonError(
                    errorCode = GalleRexErrorCode.Connectivity,
                    errorMessage = "CAN'T LOAD USER CONSENT"
                )
            )
        }
    }
}
