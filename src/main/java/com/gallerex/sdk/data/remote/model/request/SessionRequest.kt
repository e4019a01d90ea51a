package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * Starts a workflow session from the workflow the host configured.
 */
@Serializable
data class SessionRequest(
    val workFlowId: String
)
