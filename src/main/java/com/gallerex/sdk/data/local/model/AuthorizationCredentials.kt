/*
 * Holds a client identifier and its authorization token as an immutable pair.
 */
package com.gallerex.sdk.data.local.model

data class AuthorizationCredentials(
    val clientId: String,
    val authorizationToken: String
)
