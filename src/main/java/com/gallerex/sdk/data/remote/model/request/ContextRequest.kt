package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * The country-configuration request has no fields; it is sent as an empty object.
 */
@Serializable
class ContextRequest
