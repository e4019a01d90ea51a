/*
 * Serializable data class holding one required condition string, compared by value.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Constraint (val condition: String)
