/*
 * Exception whose message describes a failed HTTP response; its status is not kept.
 */
package com.gallerex.sdk.common

import io.ktor.http.HttpStatusCode

internal class HttpStatusException(message: String, status: HttpStatusCode): Exception(message)
