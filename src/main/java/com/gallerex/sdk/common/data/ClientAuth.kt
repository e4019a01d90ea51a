package com.gallerex.sdk.common.data

/**
 * The credentials a session starts with: the client id and the client's JWT.
 */
data class ClientAuth(
    val clientId: String,
    val token: String
)
