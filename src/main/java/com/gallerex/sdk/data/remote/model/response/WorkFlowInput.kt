package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * The input a workflow session was started with; the SDK reads nothing from it.
 */
@Serializable
class WorkFlowInput
