package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * Reports a finished workflow step with the ids of what it produced.
 */
@Serializable
data class StageRequest(
    val taskId: String,
    val resources: List<ResourceIds>? = null
)
