/*
 * Serializable reference to a resource by type and id, with requestId optional and null by
 * default.
 */
package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class ResourceIds(
  val type: String,
  val id: String,
  val requestId: String? = null
)
