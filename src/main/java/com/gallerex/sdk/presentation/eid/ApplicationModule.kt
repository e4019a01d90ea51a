/*
 * Builds the embedded server's application module, which installs JSON content negotiation and
 * then registers the route table.
 */
package com.gallerex.sdk.presentation.eid

import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.routing.routing

internal val ApplicationModule: Application.() -> Unit = {
    install(ContentNegotiation, JsonContentNegotiation)
    routing(RoutingConfigurator)
}
