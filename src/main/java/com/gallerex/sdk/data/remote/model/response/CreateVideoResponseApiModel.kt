/*
 * Kotlinx-serializable response carrying an id, client id, upload link, language and a list of
 * challenges.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateVideoResponseApiModel(
    val id: String,
    val clientId: String,
    val uploadLink: String,
    val language: String,
    val challenges: List<ChallengeApiModel>
)
