package com.gallerex.sdk.data.local.model

/**
 * Holds the client id together with its authorization token.
 */
internal data class AuthorizationCredentials(
    val clientId: String,
    val authorizationToken: String
)
