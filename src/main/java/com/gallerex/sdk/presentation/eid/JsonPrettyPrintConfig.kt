/*
 * Makes serialized JSON responses indented.
 */
package com.gallerex.sdk.presentation.eid

import kotlinx.serialization.json.JsonBuilder

internal val JsonPrettyPrintConfig: JsonBuilder.() -> Unit = { prettyPrint = true }
