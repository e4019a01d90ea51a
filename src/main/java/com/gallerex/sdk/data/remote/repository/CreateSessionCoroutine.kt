/*
 * Sends a document id and typed number through the repository's document client as a session
 * request.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.model.request.SessionRequest2

class CreateSessionCoroutine(private val repository: DocumentRepositoryImpl,) {

    suspend operator fun invoke(value: String,request2:String) =
        repository.documentApi.submitDocument(SessionRequest2(value, request2))
}
