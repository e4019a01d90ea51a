/*
 * Serves the GET "/" route of the local server. The order of checks matters: a `code` query
 * parameter wins, then `error`. Both give an HTML result page. Failing those, `clientId`, `token`
 * and `workflowTemplateId` must all be present, or the route replies 400 with plain text naming
 * the first one that is missing. Only then is the verification page served.
 */
package com.gallerex.sdk.presentation.eid

import android.util.Log
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.call
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get

internal val RoutingConfigurator: Routing.() -> Unit = {
    get("/") {
        // An empty `code` counts as absent, so the route falls through to the `error` check.
        val authCode = call.request.queryParameters["code"]
        if (!authCode.isNullOrEmpty()) {
            Log.d("LocalKtorServer", "Auth code received")
            call.respondText(HtmlPages.successPage(authCode), io.ktor.http.ContentType.Text.Html)
            return@get
        }
        // The error text is rendered through the same page builder as an auth code.
        val error = call.request.queryParameters["error"]
        if (!error.isNullOrEmpty()) {
            Log.d("LocalKtorServer", "Auth code received: $error")
            call.respondText(
                HtmlPages.successPage(error.toString()),
                io.ktor.http.ContentType.Text.Html
            )
            return@get
        }
        val clientId = call.request.queryParameters["clientId"] ?: run {
            call.respondText(
                "Missing clientId",
                io.ktor.http.ContentType.Text.Plain,
                HttpStatusCode.BadRequest
            )
            return@get
        }
        val token = call.request.queryParameters["token"] ?: run {
            call.respondText(
                "Missing token",
                io.ktor.http.ContentType.Text.Plain,
                HttpStatusCode.BadRequest
            )
            return@get
        }
        // `workflowTemplateId` must be present, but its value is not passed to the page.
        call.request.queryParameters["workflowTemplateId"] ?: run {
            call.respondText(
                "Missing workflowTemplateId",
                io.ktor.http.ContentType.Text.Plain,
                HttpStatusCode.BadRequest
            )
            return@get
        }
        // For example, `?clientId=a&token=t&workflowTemplateId=w` reaches here and builds the page
        // from `a` and `t`.
        call.respondText(HtmlPages.verificationPage(clientId, token), io.ktor.http.ContentType.Text.Html)
        Log.d("LocalKtorServer", "HTML served for client: $clientId")
    }
}
