/*
 * Configures content negotiation to use kotlinx JSON with the pretty-print builder options.
 */
package com.gallerex.sdk.presentation.eid

import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.plugins.contentnegotiation.ContentNegotiationConfig
import kotlinx.serialization.json.Json

internal val JsonContentNegotiation: ContentNegotiationConfig.() -> Unit = {
    json(Json(builderAction = JsonPrettyPrintConfig))
}
