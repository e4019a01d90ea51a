package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.domain.model.ApiSettingsModel
import com.gallerex.sdk.domain.repository.DocumentRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the API settings decoded from the session's JWT.
 */
class RemoteRepository : DocumentRepository {
    val state = MutableStateFlow(ApiSettingsModel())
}
