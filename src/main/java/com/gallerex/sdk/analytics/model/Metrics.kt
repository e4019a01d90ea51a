package com.gallerex.sdk.analytics.model

import kotlinx.serialization.Serializable

/**
 * Fields absent from decoded input default to zero.
 */
@Serializable
data class Metrics(
    val restartNumber: Int = 0,
    val totalRestarts: Int = 0,
    val intraTaskRetryAttempt: Int = 0,
    val interTaskRetryAttempt: Int = 0,
    val workflowElapsedTimeMilliseconds: Long = 0L,
    val taskElapsedTimeMilliseconds: Long = 0L
)
