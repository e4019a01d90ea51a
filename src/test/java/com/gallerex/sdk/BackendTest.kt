/*
 * Runs the SDK's use cases and repositories end to end under Robolectric against BackendStandIn,
 * whose start() value is set as the gallerex.backend system property before each test and cleared
 * after. Each test signs in by writing credentials to local storage, drives a flow to its last
 * emission, then checks the returned value and what the backend recorded in its maps. JUnit builds
 * a new instance per test, so each test gets a freshly seeded backend, and the assertions lean on
 * that seed.
 */
package com.gallerex.sdk

import android.graphics.Bitmap
import android.net.Uri
import com.gallerex.backend.BackendStandIn
import com.gallerex.sdk.analytics.core.AnalyticsContextProvider
import com.gallerex.sdk.analytics.factory.AnalyticsEventFactory
import com.gallerex.sdk.analytics.model.Metrics
import com.gallerex.sdk.presentation.common.SendAnalyticsEventLambda
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.data.local.model.AuthorizationCredentials
import com.gallerex.sdk.data.remote.model.DocumentCategory
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.data.remote.model.request.AddressCaptureRequest
import com.gallerex.sdk.data.remote.model.request.CreateAddressRequest
import com.gallerex.sdk.data.remote.model.request.PlacesAddressComponent
import com.gallerex.sdk.data.remote.model.response.CountryConfigResponse
import com.gallerex.sdk.data.remote.model.response.TransformAutocompleteAddressResponseModel
import com.gallerex.sdk.domain.usecase.addresscapture.FetchAddressFlow
import com.gallerex.sdk.data.remote.model.request.CustomerInfoRequest
import com.gallerex.sdk.data.remote.model.request.OptionsRequest
import com.gallerex.sdk.data.remote.model.request.OtpRequest
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.data.remote.model.request.SessionRequest
import com.gallerex.sdk.data.remote.repository.DocumentRepositoryImpl
import com.gallerex.sdk.data.remote.repository.SessionRepositoryImpl
import com.gallerex.sdk.di.RepositoryLocator
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.domain.model.SupportedDocumentScheme
import com.gallerex.sdk.di.ServiceLocator
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.model.DocumentMetaInfoModel
import com.gallerex.sdk.domain.model.SelfieVideoInstructions
import com.gallerex.sdk.domain.usecase.addresscapture.uploadAddress
import com.gallerex.sdk.domain.usecase.video.uploadSelfieVideoFlow
import com.gallerex.sdk.domain.usecase.video.uploadVideoFlow
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.ProcessingError
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The SDK's calls, through its own locators and clients, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    /**
     * The client id and token here must match signIn's credentials. Only GB appears in
     * supportedDocuments, only en_US in consentPages and no us entry in countryConfig; the table,
     * consent and address-config tests rely on this.
     */
    private val backend = BackendStandIn(
        clientId = "client-1", token = "token-1",
        supportedDocuments = mapOf("settings" to mapOf("GB" to 2)),
        consentPages = mapOf("en_US" to "<p>Terms</p>"),
        countryConfig = Json.parseToJsonElement(
            """{"default": {"address": {"format": ["line", "city"], "line": {"contextualLabel": "Street"},
                "city": {"contextualLabel": "Town"}}},
              "gb": {"address": {"format": ["line", "city", "postalCode"], "line": {"contextualLabel": "Street"},
                "city": {"contextualLabel": "Town"}, "postalCode": {"contextualLabel": "Postcode", "regex": "^[A-Z0-9 ]{5,8}$"}}}}"""
        ).jsonObject,
        workflows = mapOf("wf-1" to Json.parseToJsonElement(
            """[{"taskId": "t1", "type": "ui", "subType": "welcome_screen"},
                {"taskId": "t2", "type": "check", "subType": "document_check"},
                {"taskId": "t3", "type": "ui", "subType": "address_capture_screen"},
                {"taskId": "t4", "type": "ui", "subType": "complete_screen"}]"""
        ).jsonArray),
    )
    /**
     * A GB passport front side; every test except document upload uses only its requestMetadata.
     */
    private val front = DocumentMetaInfoModel(
        DocumentCategory.PROOF_OF_IDENTITY, DocumentType.PASSPORT, Country.GB, DocumentSide.FRONT,
        RequestMetadata(sourceIp = "127.0.0.1", deviceIntelligence = null)
    )

    /**
     * Writes the credentials the SDK uses for its calls. Passing another token lets a test reach
     * the refusal path.
     */
    private fun signIn(token: String = "token-1") {
        ServiceLocator.localStorage.profile = AuthorizationCredentials("client-1", token)
    }

    @Before
    fun start() {
        // the manifest's SdkInitializer, which Android creates at process start
        RuntimeEnvironment.getApplication().contentResolver.getType(Uri.parse("content://com.gallerex.sdk.initializer"))
        // Starts the backend and stores what start() returns under gallerex.backend; stop clears
        // it, so each test sees only its own backend.
        System.setProperty("gallerex.backend", backend.start())
        // These are set on BaseViewModel itself, not on an instance, so they are reset here to
        // keep one test's values out of the next.
        BaseViewModel.sdkEnabled = false
        BaseViewModel.sessionId = ""
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("gallerex.backend")
    }

    /**
     * Signs in with the given token and pushes an 8x8 bitmap as the passport front. toList runs
     * the flow to completion, so last() is the final success or error, and earlier loading values
     * are dropped.
     */
    private fun upload(token: String) = runBlocking {
        signIn(token)
        val image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        UseCaseLocator.documentStageUseCases.value.pushImageToBackend(3, front, front.requestMetadata, image, true, false)
            .toList().last()
    }

    @Test
    fun documentUploadCreatesTheDocumentAndStoresItsSide() {
        // The success data is the new document's id, the key under which the backend stored it.
        val id = (upload("token-1") as ResourceSuccess<*>).data as String
        val stored = backend.documents.getValue(id)
        assertEquals("passport", stored.getValue("type").jsonPrimitive.content)
        assertEquals("GB", stored.getValue("issuingCountry").jsonPrimitive.content)
        assertTrue(stored.containsKey("front"))
        // the document-id entry then sends the number typed for it
        runBlocking { (UseCaseLocator.documentStageUseCases.value.documentsRepository as DocumentRepositoryImpl).createSession(id, "AB123456") }
        // The number is found on the record stored under the id the upload returned.
        assertEquals("AB123456", stored.getValue("documentNumber").jsonPrimitive.content)
    }

    @Test
    fun aWrongTokenIsRefusedAsNotAuthorized() {
        // A token that does not match the backend's gives NotAuthorized from the use case, and no
        // document is stored.
        val error = (upload("someone-else") as ErrorResult).error
        assertEquals(GalleRexErrorCode.NotAuthorized, error.errorCode)
        assertTrue(backend.documents.isEmpty())
    }

    /** A photo the liveness check finds no face in is refused until the attempts are used up; the last one is kept unchecked. */
    @Test
    fun selfiePhotoIsCheckedUntilItsAttemptsAreUsedUp() = runBlocking {
        signIn()
        // a blank photo
        val photo = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
        // Each push collects the whole flow and keeps its last emission, sending the same blank
        // photo every time.
        fun push() = runBlocking { UseCaseLocator.selfiePhotoStageUseCases.value.pushSelfiePhoto(2, photo, front.requestMetadata).toList().last() }
        // The first two attempts are refused with the no_face processing error.
        repeat(2) { assertEquals("no_face", ((push() as ErrorResult).error as ProcessingError).errorType) }
        // The third push succeeds with the unchanged photo, and its data is the stored live
        // photo's id.
        val id = (push() as ResourceSuccess<*>).data as String
        assertEquals("false", backend.livePhotos.getValue(id).getValue("performLivenessCheck").jsonPrimitive.content)
        // the count starts again after an accepted photo
        assertTrue(push() is ErrorResult)
    }

    @Test
    fun selfieVideoGetsItsChallengesAndUploadsTheRecording() = runBlocking {
        signIn()
        val useCases = UseCaseLocator.selfieVideoStageUseCases.value
        // The instructions flow's last emission carries the challenges, the upload link and the id
        // the backend files the video under.
        val instructions = (useCases.getSelfieVideoInstructions.uploadVideoFlow(front.requestMetadata).toList().last()
            as ResourceSuccess<*>).data as SelfieVideoInstructions
        assertEquals(2, instructions.challenges.size)
        // A 64-byte temporary file holding bytes 0 to 63 is uploaded as the recording.
        val recording = File.createTempFile("selfie", ".mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The recording goes to the link from the instructions, and the backend marks the entry
        // under instructions.id as uploaded.
        val uploaded = useCases.pushSelfieVideo.uploadSelfieVideoFlow(Uri.fromFile(recording), instructions.uploadLink).toList().last()
        assertTrue(uploaded is ResourceSuccess<*>)
        assertEquals("true", backend.liveVideos.getValue(instructions.id).getValue("uploaded").jsonPrimitive.content)
    }

    @Test
    fun addressIsCreatedThenUpdatedUnderItsId() = runBlocking {
        signIn()
        val useCases = UseCaseLocator.addressCaptureStageUseCases.value
        val address = CreateAddressRequest(line = "1 High Street", city = "London", postalCode = "SW1A 1AA",
            country = "GB", requestMetadata = front.requestMetadata)
        // The create call's last emission carries the new address id, which the update then
        // targets.
        val id = (useCases.submitAddress.uploadAddress(address).toList().last() as ResourceSuccess<*>).data as String
        useCases.updateAddress(id, address.copy(line = "2 High Street")).toList()
        assertEquals("2 High Street", backend.addresses.getValue(id).getValue("line").jsonPrimitive.content)
        // A single stored address after the update shows it replaced the entry rather than adding
        // another.
        assertEquals(1, backend.addresses.size)
    }

    @Test
    fun emailCodeIsRequestedCheckedAndRequestedAgainOnlyAfterTheWait() = runBlocking {
        signIn()
        // Submitting customer info stores the email on the backend's client record before any code
        // is requested.
        UseCaseLocator.getCustomerInfoUseCase().submit(CustomerInfoRequest(email = "ada@example.com")).toList()
        assertEquals("ada@example.com", backend.client.getValue("email").jsonPrimitive.content)
        val otp = UseCaseLocator.otpUseCases.value
        assertTrue(otp.requestEmailOTP(OtpRequest("", front.requestMetadata)).toList().last() is ResourceSuccess<*>)
        // The backend keeps each issued code by channel; the test reads it here so it can submit
        // the right one.
        val code = backend.otpCodes.getValue("email")

        // The wrong guess is chosen so that it always differs from the issued code, so the refusal
        // cannot be a chance match.
        val wrong = otp.validateEmailOTP(OptionsRequest(if (code == "000000") "111111" else "000000")).toList().last()
        assertTrue(wrong is ErrorResult)
        assertTrue(otp.validateEmailOTP(OptionsRequest(code)).toList().last() is ResourceSuccess<*>)
        // Validation with the right code marks the email channel as verified.
        assertTrue("email" in backend.otpVerified)

        // A second request straight after is refused. The error's data is a number string,
        // expected in 1..30, giving the wait before another request.
        val tooSoon = otp.requestEmailOTP(OtpRequest("", front.requestMetadata)).toList().last() as ErrorResult
        assertTrue((tooSoon.data as String).toLong() in 1..30)
    }

    @Test
    fun identityCardSidesComeFromTheBackendTable() = runBlocking {
        signIn()
        val scheme = UseCaseLocator.documentStageUseCases.value.getScannerSupportedDocumentScheme
        // GB is in the backend's document table, so national identity cards there come back
        // expecting two sides.
        val gb = scheme(DocumentType.NATIONAL_IDENTITY_CARD, Country.GB).toList().last() as ResourceSuccess<*>
        assertTrue((gb.data as SupportedDocumentScheme).twoSidesExpected)
        // FR has no entry, so the same document type is refused with
        // UnsupportedCountryTypeCombination.
        val fr = scheme(DocumentType.NATIONAL_IDENTITY_CARD, Country.FR).toList().last() as ErrorResult
        assertEquals(GalleRexErrorCode.UnsupportedCountryTypeCombination, fr.error.errorCode)
    }

    @Test
    fun consentPageFallsBackToEnglish() = runBlocking {
        // No signIn call here. The page is requested for de_DE, and the seeded en_US page comes
        // back.
        val consent = UseCaseLocator.userConsentUseCases.value.getUserConsent.loadUserConsent("de_DE")
        assertEquals("<p>Terms</p>", (consent as ResourceSuccess<*>).data)
    }

    @Test
    fun eidFlowSessionIsCreatedForTheStagesCountries() = runBlocking {
        signIn()
        // Creates exactly one flow session, whose countries and check types are checked below; the
        // returned url starts with the backend's address.
        val url = UseCaseLocator.eidUseCases.value.getEIDUrl(setOf(Country.SE), listOf("bankid"), 2, front.requestMetadata)
        val session = backend.flowSessions.values.single()
        assertTrue(url.startsWith(backend.address))
        assertEquals("SE", session.getValue("countries").jsonArray.single().jsonPrimitive.content)
        assertEquals("eid_check", session.getValue("checkTypes").jsonArray.single().jsonPrimitive.content)
    }

    @Test
    fun analyticsEventReachesTheBackendWithTheClient() = runBlocking {
        signIn()
        // The event is built with a fresh context provider and sent by invoking
        // SendAnalyticsEventLambda with this test's coroutine scope.
        val event = AnalyticsEventFactory(AnalyticsContextProvider())
            .createEvent("event-1", "DOCUMENT_GUIDANCE", "workflow-1", null, "session-1", null, null, Metrics())
        SendAnalyticsEventLambda(event)(this)
        val stored = backend.analyticsEvents.single()
        assertEquals("DOCUMENT_GUIDANCE", stored.getValue("event").jsonPrimitive.content)
        // None of createEvent's arguments is client-1, so the stored clientId comes from the
        // signed-in client.
        assertEquals("client-1", stored.getValue("clientId").jsonPrimitive.content)
    }

    @Test
    fun autocompletedAddressIsTransformedIntoTheFormsFields() = runBlocking {
        signIn()
        val components = listOf(
            PlacesAddressComponent("10", "10", listOf("street_number")),
            PlacesAddressComponent("Downing Street", "Downing St", listOf("route")),
            PlacesAddressComponent("London", "London", listOf("postal_town")),
            PlacesAddressComponent("United Kingdom", "GB", listOf("country", "political")),
        )
        // FetchAddressFlow wraps the transform use case and the Places components. The result maps
        // street_number to propertyNumber, the route's long name to line, postal_town to city and
        // the country's short name to country.
        val result = FetchAddressFlow(UseCaseLocator.addressCaptureStageUseCases.value.transformAutocompleteAddress, AddressCaptureRequest(components))
            .flow().toList().last() as ResourceSuccess<*>
        val address = result.data as TransformAutocompleteAddressResponseModel
        assertEquals(listOf("10", "Downing Street", "London", "GB"), listOf(address.propertyNumber, address.line, address.city, address.country))
    }

    @Test
    fun addressFormConfigurationComesFromTheBackend() = runBlocking {
        signIn()
        // fetchAddress returns the config directly rather than a flow, so its result is cast
        // straight to CountryConfigResponse.
        val config = UseCaseLocator.fetchAddressUseCase.value.fetchAddress() as CountryConfigResponse
        // gb's format and postcode label come from the seed's gb entry, and us is null because the
        // seed has no us entry.
        assertEquals(listOf("line", "city", "postalCode"), config.gb!!.address!!.format)
        assertEquals("Postcode", config.gb!!.address!!.postalCode!!.contextualLabel)
        assertEquals(null, config.us)
    }

    @Test
    fun workflowSessionGivesTheStagesOfItsScreenTasks() = runBlocking {
        signIn()
        // The cast to SessionRepositoryImpl gives access to createSession and the toStages mapping
        // used below.
        val sessions = RepositoryLocator.repositoryLazyD.value as SessionRepositoryImpl
        val session = sessions.createSession(SessionRequest(workFlowId = "wf-1"))!!
        // Only the three ui tasks of wf-1 become stages, in task order; the document_check task
        // yields none.
        val stages = SessionRepositoryImpl.toStages(session)
        assertEquals(listOf(Stage.DefaultStage.Welcome::class, Stage.CustomStage.AddressCapture::class, Stage.DefaultStage.Complete::class),
            stages.map { it::class })
    }
}
