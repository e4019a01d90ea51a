/*
 * Loads consent HTML for an optional consent id through ConsentHtmlLoader on the IO dispatcher,
 * using the repository's client holder.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.ConsentHtmlLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserConsentRequestLambda(
    private val repository: UserConsentRepositoryImpl,
    private val consentId: String?,
) {
    suspend operator fun invoke(): String = withContext(Dispatchers.IO) {
        ConsentHtmlLoader(repository.userConsentApi, consentId).load()
    }
}
