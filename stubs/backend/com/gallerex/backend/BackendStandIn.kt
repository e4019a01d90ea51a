/*
 * Stand-in for the SDK's verification backend, which can't be had here: a small local HTTP server
 * (ktor, Netty) that does the work of the endpoints the SDK calls. The SDK reaches it when the
 * system property `gallerex.backend` holds its address (see di/HttpClientConfigurer.kt): every
 * call then goes to `<address>/<original host>/<original path>`.
 *
 * It serves one client, the one it is started with: each authorized call must carry that client's
 * token in `Authorization`, and a body's `clientId` must be that client. It stores what is posted
 * (documents and their uploads, live photos and videos, addresses, client details, OTP codes,
 * analytics events, workflow sessions and their steps), issues ids, answers later calls from what it stored, and refuses what the
 * real service refuses: a wrong token (401), an unknown document or address (404), a malformed
 * body (400), a wrong OTP code (400) and an OTP request before the last one's wait is over (429,
 * with Retry-After). The supported-document table, the address-form configuration, the consent
 * pages and the workflows' tasks are settings of a backend, so they are given to it at start.
 * An eID flow session's page is a plain stand-in for the eID provider, a sign-in service: it sends
 * the user straight back to the SDK's embedded server with a new authorization code.
 */
package com.gallerex.backend

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import io.ktor.server.request.httpMethod
import io.ktor.server.request.path
import io.ktor.server.request.receive
import io.ktor.server.request.receiveText
import io.ktor.server.response.header
import io.ktor.server.response.respondRedirect
import io.ktor.server.response.respondText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.ByteArrayInputStream
import java.net.ServerSocket
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import kotlin.random.Random

class BackendStandIn(
    private val clientId: String,
    private val token: String,
    /** `settings`, `altSettings`, `thirdSettings`, `fourthSettings` → country → number of sides */
    private val supportedDocuments: Map<String, Map<String, Int>> = emptyMap(),
    /** the address-form configuration per country, as the context endpoint answers it */
    private val countryConfig: JsonObject = JsonObject(emptyMap()),
    /** locale (e.g. `en_US`) → consent page */
    private val consentPages: Map<String, String> = emptyMap(),
    /** seconds a client must wait before asking for another OTP code on a channel */
    private val otpWaitSeconds: Long = 30,
    /** workflow id → the tasks of its template, which a workflow session runs through */
    private val workflows: Map<String, JsonArray> = emptyMap(),
    /** where an eID flow sends the user back, signed in: the SDK's embedded server */
    private val eidReturnUrl: String = "http://localhost:8080/",
) {
    private class Refused(val status: HttpStatusCode, message: String, val type: String = status.description) : Exception(message)

    companion object {
        /** A session token as clients hold it: an unsigned JWT whose claims carry the API settings. */
        fun sessionToken(options: String = "{}"): String =
            listOf("""{"alg":"none"}""", """{"urls":{"api":"https://api.gallerex.test"},"options":$options}""", "sig")
                .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
    }

    val documents = ConcurrentHashMap<String, MutableMap<String, JsonElement>>()
    val livePhotos = ConcurrentHashMap<String, JsonObject>()
    val liveVideos = ConcurrentHashMap<String, MutableMap<String, JsonElement>>()
    val addresses = ConcurrentHashMap<String, JsonObject>()
    val client = ConcurrentHashMap<String, JsonElement>()
    val analyticsEvents: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())
    val flowSessions = ConcurrentHashMap<String, JsonObject>()
    val workflowSessions = ConcurrentHashMap<String, MutableMap<String, JsonElement>>()
    /** channel (`email`, `sms`) → the code last sent, as the user reads it from the message */
    val otpCodes = ConcurrentHashMap<String, String>()
    /** channels whose code was verified */
    val otpVerified: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val otpSentAt = ConcurrentHashMap<String, Long>()

    private val json = Json { ignoreUnknownKeys = true }
    private var server: ApplicationEngine? = null
    lateinit var address: String
        private set

    /** Starts the server on a free port of this machine and returns its address. */
    fun start(): String {
        val port = ServerSocket(0).use { it.localPort }
        server = embeddedServer(Netty, port = port, host = "127.0.0.1") {
            intercept(ApplicationCallPipeline.Call) {
                try {
                    handle(call)
                } catch (refused: Refused) {
                    call.respondError(refused.status, refused.message ?: "", refused.type)
                } catch (bad: IllegalArgumentException) {
                    call.respondError(HttpStatusCode.BadRequest, bad.message ?: "bad request")
                }
                finish()
            }
        }.start(wait = false)
        address = "http://127.0.0.1:$port"
        return address
    }

    fun stop() {
        server?.stop(100, 1000)
    }

    private suspend fun handle(call: ApplicationCall) {
        val segments = call.request.path().trim('/').split('/')
        val host = segments.first()
        val path = "/" + segments.drop(1).joinToString("/")
        val method = call.request.httpMethod
        // the consent pages and the video upload link are fetched without the client's token
        if (host == "assets.consent-host.example") {
            val locale = path.substringAfterLast('/').removeSuffix(".html")
            val page = consentPages[locale] ?: throw Refused(HttpStatusCode.NotFound, "no consent page for $locale")
            return call.respondText(page, ContentType.Text.Html)
        }
        if (host == "uploads.stand-in" && method == HttpMethod.Put) {
            val video = liveVideos[segments.last()] ?: throw Refused(HttpStatusCode.NotFound, "unknown video")
            // a recording is binary: read as bytes, one character each
            val body = call.receive<ByteArray>().toString(Charsets.ISO_8859_1)
            require(Regex("name=\"?video\"?").containsMatchIn(body)) { "no video part" }
            video["uploaded"] = JsonPrimitive(true)
            video["size"] = JsonPrimitive(body.length)
            return call.respondText("", status = HttpStatusCode.OK)
        }
        // an eID flow's page, opened in the SDK's WebView: the eID provider (a plain stand-in here)
        // signs the user in and sends them back with an authorization code
        if (host == "flow") {
            if (!flowSessions.containsKey(segments.last())) throw Refused(HttpStatusCode.NotFound, "unknown flow session")
            return call.respondRedirect("$eidReturnUrl?code=${UUID.randomUUID()}")
        }
        if (call.request.headers["Authorization"] != token) throw Refused(HttpStatusCode.Unauthorized, "invalid token")
        val text = if (method == HttpMethod.Post) call.receiveText() else ""
        val body = if (text.isBlank()) JsonObject(emptyMap()) else json.parseToJsonElement(text).jsonObject
        body["clientId"]?.jsonPrimitive?.contentOrNull?.let {
            if (it.isNotEmpty() && it != clientId) throw Refused(HttpStatusCode.Forbidden, "unknown client $it")
        }
        val answer: JsonElement = when {
            path == "/v1/documents" || path == "/v1/documents/" -> createDocument(body)
            path.matches(Regex("/v1/documents/[^/]+/upload/(front|back)")) ->
                uploadDocument(segments[3], segments[5], body)
            path.matches(Regex("/v1/documents/[^/]+")) -> submitDocument(segments[3], body)
            path == "/v1/flow/sessions" -> createFlowSession(body)
            path == "/v1/workflows/sessions" -> createWorkflowSession(body)
            path.matches(Regex("/v1/workflows/sessions/[^/]+/step")) -> postStep(workflowSession(segments[4]), body)
            path.matches(Regex("/v1/workflows/sessions/[^/]+")) -> {
                val session = workflowSession(segments[4])
                session["steps"] = JsonArray((session["steps"] as? JsonArray).orEmpty() + body)
                session["updatedAt"] = JsonPrimitive(now())
                JsonObject(session)
            }
            path == "/v1/liveVideos" -> createLiveVideo(body)
            path == "/v1/livePhotos" -> uploadLivePhoto(body)
            path == "/v1/static/supportedDocuments" -> buildJsonObject {
                put("model", buildJsonObject {
                    supportedDocuments.forEach { (name, countries) ->
                        put(name, buildJsonObject {
                            countries.forEach { (country, sides) -> put(country, buildJsonObject { put("sides", sides) }) }
                        })
                    }
                })
            }
            path == "/prod/v1/context" && host == "context.api.example" -> countryConfig
            path == "/prod/v1/context" -> transformAddress(body)
            path == "/v1/addresses" -> storeAddress(UUID.randomUUID().toString(), body)
            path.matches(Regex("/v1/addresses/[^/]+")) -> {
                if (!addresses.containsKey(segments[3])) throw Refused(HttpStatusCode.NotFound, "unknown address")
                storeAddress(segments[3], body)
            }
            path == "/v1/clients/update" -> {
                body.forEach { (key, value) -> if (key != "clientId") client[key] = value }
                JsonPrimitive("updated")
            }
            path.matches(Regex("/v1/otp/(email|sms)/request")) -> return requestOtp(call, segments[3])
            path.matches(Regex("/v1/otp/(email|sms)/verify")) -> verifyOtp(segments[3], body)
            path == "/v1/analytics/events" -> {
                analyticsEvents += body
                JsonPrimitive("stored")
            }
            else -> throw Refused(HttpStatusCode.NotFound, "no endpoint $method $host$path")
        }
        call.respondText(answer.toString(), ContentType.Application.Json)
    }

    /** Errors carry a type and a message, which the SDK reads to show the user. */
    private suspend fun ApplicationCall.respondError(status: HttpStatusCode, message: String, type: String = status.description) =
        respondText(buildJsonObject {
            put("type", type)
            put("message", message)
        }.toString(), ContentType.Application.Json, status)

    private fun JsonObject.text(key: String): String? = this[key]?.jsonPrimitive?.contentOrNull

    private fun JsonObject.required(key: String): String =
        text(key)?.takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("$key is required")

    private fun now() = Instant.now().toString()

    private fun createDocument(body: JsonObject): JsonObject {
        val id = UUID.randomUUID().toString()
        documents[id] = mutableMapOf(
            "id" to JsonPrimitive(id),
            "type" to JsonPrimitive(body.required("type")),
            "classification" to JsonPrimitive(body.required("classification")),
            "issuingCountry" to JsonPrimitive(body.text("issuingCountry")),
        )
        return buildJsonObject { put("id", id) }
    }

    private fun uploadDocument(id: String, side: String, body: JsonObject): JsonObject {
        val document = documents[id] ?: throw Refused(HttpStatusCode.NotFound, "unknown document $id")
        val image = Base64.getDecoder().decode(body.required("data"))
        val uploadToken = UUID.randomUUID().toString()
        document[side] = buildJsonObject {
            put("fileName", body.required("fileName"))
            put("size", image.size)
            put("token", uploadToken)
        }
        return buildJsonObject { put("token", uploadToken) }
    }

    private fun submitDocument(id: String, body: JsonObject): JsonObject {
        val document = documents[id] ?: throw Refused(HttpStatusCode.NotFound, "unknown document $id")
        body.text("documentNumber")?.let { document["documentNumber"] = JsonPrimitive(it) }
        return JsonObject(document)
    }

    private fun createFlowSession(body: JsonObject): JsonObject {
        val id = UUID.randomUUID().toString()
        flowSessions[id] = body
        return buildJsonObject { put("redirectUrl", "$address/flow/$id") }
    }

    private fun createWorkflowSession(body: JsonObject): JsonObject {
        val workflowId = body.required("workFlowId")
        val tasks = workflows[workflowId] ?: throw Refused(HttpStatusCode.NotFound, "unknown workflow $workflowId")
        val id = UUID.randomUUID().toString()
        val session = mutableMapOf<String, JsonElement>(
            "id" to JsonPrimitive(id), "createdAt" to JsonPrimitive(now()), "updatedAt" to JsonPrimitive(now()),
            "input" to JsonObject(emptyMap()), "status" to JsonPrimitive("in_progress"), "type" to JsonPrimitive("workflow"),
            "workflowId" to JsonPrimitive(workflowId), "workflowTemplateId" to JsonPrimitive(workflowId),
            "workflowTemplateName" to JsonPrimitive(workflowId), "workflowVersion" to JsonPrimitive(1),
            "useCaseType" to JsonPrimitive("kyc"), "tasks" to tasks,
        )
        workflowSessions[id] = session
        return JsonObject(session)
    }

    /** A workflow session by its id, or the latest of a workflow: the SDK posts its steps under the workflow's id. */
    private fun workflowSession(key: String) = workflowSessions[key]
        ?: workflowSessions.values.lastOrNull { it["workflowId"]?.jsonPrimitive?.content == key }
        ?: throw Refused(HttpStatusCode.NotFound, "unknown session")

    /** Records a finished task and answers the next screen task of the template (checks run here). */
    private fun postStep(session: MutableMap<String, JsonElement>, body: JsonObject): JsonElement {
        session["steps"] = JsonArray((session["steps"] as? JsonArray).orEmpty() + body)
        session["updatedAt"] = JsonPrimitive(now())
        val tasks = session.getValue("tasks").jsonArray
        val done = tasks.indexOfFirst { it.jsonObject.text("taskId") == body.required("taskId") }
        require(done >= 0) { "unknown task ${body.text("taskId")}" }
        return tasks.drop(done + 1).firstOrNull { it.jsonObject.text("type") == "ui" }
            ?: throw Refused(HttpStatusCode.NotFound, "no task after ${body.text("taskId")}")
    }

    private fun createLiveVideo(body: JsonObject): JsonObject {
        val id = UUID.randomUUID().toString()
        val language = body.text("language") ?: "en_US"
        val video = mutableMapOf<String, JsonElement>(
            "id" to JsonPrimitive(id),
            "clientId" to JsonPrimitive(clientId),
            "uploadLink" to JsonPrimitive("https://uploads.stand-in/liveVideos/$id"),
            "language" to JsonPrimitive(language),
            "challenges" to buildJsonArray {
                add(buildJsonObject {
                    put("type", "voice")
                    put("value", buildJsonArray { repeat(3) { add(JsonPrimitive(Random.nextInt(10).toString())) } })
                    put("language", language)
                })
                add(buildJsonObject {
                    put("type", "actions")
                    put("value", buildJsonArray {
                        add(JsonPrimitive(if (Random.nextBoolean()) "turnHeadLeft" else "turnHeadRight"))
                    })
                })
            },
        )
        liveVideos[id] = video
        return JsonObject(video)
    }

    private fun uploadLivePhoto(body: JsonObject): JsonObject {
        val id = UUID.randomUUID().toString()
        val image = Base64.getDecoder().decode(body.required("data"))
        val livenessCheck = body["performLivenessCheck"]?.jsonPrimitive?.contentOrNull == "true"
        // the liveness check needs a face: a photo that can't be read, or of one colour, has none;
        // without the check (a client's last attempt) the photo is kept as sent
        val picture = ImageIO.read(ByteArrayInputStream(image))
        if (livenessCheck && (picture == null || (0 until picture.width).all { x ->
                (0 until picture.height).all { y -> picture.getRGB(x, y) == picture.getRGB(0, 0) } }))
            throw Refused(HttpStatusCode.UnprocessableEntity, "No face found in the photo", "no_face")
        val photo = buildJsonObject {
            put("id", id)
            put("clientId", clientId)
            put("downloadLink", "https://uploads.stand-in/livePhotos/$id")
            put("contentType", "image/jpeg")
            put("performLivenessCheck", livenessCheck)
            put("size", image.size.toLong())
            put("createdAt", now())
            put("updatedAt", now())
        }
        livePhotos[id] = photo
        return photo
    }

    /** Builds an address from Places components: street number, route, town, region, postcode. */
    private fun transformAddress(body: JsonObject): JsonObject {
        val components = body["fields"] as? JsonArray
            ?: throw IllegalArgumentException("fields are required")
        fun part(type: String, short: Boolean = false) = components.map { it.jsonObject }.firstOrNull { component ->
            (component["types"] as? JsonArray)?.any { it.jsonPrimitive.content == type } == true
        }?.text(if (short) "shortName" else "name")
        val country = part("country", short = true) ?: throw IllegalArgumentException("country is required")
        val city = part("postal_town") ?: part("locality") ?: throw IllegalArgumentException("city is required")
        return buildJsonObject {
            put("propertyNumber", part("street_number"))
            put("buildingName", part("premise"))
            put("line", part("route"))
            put("city", city)
            put("state", part("administrative_area_level_1"))
            put("postalCode", part("postal_code"))
            put("country", country)
        }
    }

    private fun storeAddress(id: String, body: JsonObject): JsonObject {
        val created = addresses[id]?.text("createdAt") ?: now()
        val address = buildJsonObject {
            put("id", id)
            put("clientId", clientId)
            put("line", body.required("line"))
            put("city", body.required("city"))
            put("country", body.required("country"))
            listOf("type", "propertyNumber", "buildingName", "state", "postalCode", "fromDate")
                .forEach { key -> put(key, body.text(key)) }
            put("createdAt", created)
            put("updatedAt", now())
        }
        addresses[id] = address
        return address
    }

    private suspend fun requestOtp(call: ApplicationCall, channel: String) {
        val waited = (System.currentTimeMillis() - (otpSentAt[channel] ?: 0L)) / 1000
        if (waited < otpWaitSeconds) {
            call.response.header("Retry-After", (otpWaitSeconds - waited).toString())
            return call.respondError(HttpStatusCode.TooManyRequests, "Too many requests")
        }
        val destination = if (channel == "email") client["email"] else client["mobile"]
        if (destination == null) throw Refused(HttpStatusCode.BadRequest, "no $channel for the client")
        otpCodes[channel] = (0 until 6).joinToString("") { Random.nextInt(10).toString() }
        otpSentAt[channel] = System.currentTimeMillis()
        call.respondText("{}", ContentType.Application.Json)
    }

    private fun verifyOtp(channel: String, body: JsonObject): JsonObject {
        val sent = otpCodes[channel] ?: throw Refused(HttpStatusCode.BadRequest, "no code was sent by $channel")
        if (body.required("code") != sent) throw Refused(HttpStatusCode.BadRequest, "invalid code")
        otpVerified += channel
        return JsonObject(emptyMap())
    }
}
