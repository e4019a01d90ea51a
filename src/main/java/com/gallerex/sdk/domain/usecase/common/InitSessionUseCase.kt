/*
 * Starts a session with a token by calling InitRepositoryImpl through the SessionRepository it was
 * given, and passes any exception to handleException.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.common.handleException
import com.gallerex.sdk.data.remote.repository.InitRepositoryImpl
import com.gallerex.sdk.domain.repository.SessionRepository

class InitSessionUseCase(val initRepository: SessionRepository) {

    suspend fun initSession(token: String) {
        // The cast is inside the try, so a failed cast is also handled rather than thrown.
        try {
            (initRepository as InitRepositoryImpl).initSession(token)
        }catch (e: Exception) {
            e.handleException()
        }
    }
}
