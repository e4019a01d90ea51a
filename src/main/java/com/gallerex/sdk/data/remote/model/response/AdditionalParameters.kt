package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Extra parameters of a workflow task: the action it performs.
 */
@Serializable(with = AdditionalParametersSerializer::class)
data class AdditionalParameters(
    val action: String? = null
)
