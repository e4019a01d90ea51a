package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.HttpClientHolder2
import com.gallerex.sdk.domain.repository.SessionRepository

/**
 * Holds initApi, whose httpClient InitRequestCoroutine uses directly.
 */
class InitRepositoryImpl(
        val initApi: HttpClientHolder2,
) : SessionRepository {
    /**
     * Announces the session to the backend with the client's token.
     */
    suspend fun initSession(token: String) = InitRequestCoroutine(this)(token)
}
