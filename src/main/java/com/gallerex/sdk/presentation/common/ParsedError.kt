/*
 * Serializable error type and message; the no-argument constructor supplies an "Unknown Error"
 * type.
 */
package com.gallerex.sdk.presentation.common

import kotlinx.serialization.Serializable

@Serializable
data class ParsedError(val type: String, val message: String) {
    constructor() : this("Unknown Error", "")
}
