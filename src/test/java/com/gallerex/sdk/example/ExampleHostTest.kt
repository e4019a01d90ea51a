/*
 * Drives whole SDK flows end to end. The example host activity starts the SDK, and the launched
 * MainSdkActivity runs under the Compose rule. The test clicks and types through each screen, then
 * checks the result the host receives together with what the backend recorded. start() readies ML
 * Kit, CameraX, the SDK's provider, the backend address in the "gallerex.backend" property and
 * install-time permissions. stop() restores the example's companion settings and the singletons a
 * flow leaves set, then stops the backend. launch, settle, next and deliver are the steps every
 * test combines. Camera captures, picked files and script calls are handed in where the app
 * receives them.
 */
package com.gallerex.sdk.example

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.camera.camera2.Camera2Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import com.gallerex.backend.BackendStandIn
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.common.data.ClientAuth
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.CustomerInfoDetail
import com.gallerex.sdk.common.data.CustomerInfoField
import com.gallerex.sdk.common.data.CustomerInfoPersonField
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.common.data.ProofOfAddressDocumentType
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.analyzer.SelfieVideoAnalyzingResult
import com.gallerex.sdk.domain.analyzer.recognizer.IdCardRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.LicenseRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.PassportRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState
import com.gallerex.sdk.domain.model.ActionChallenge
import com.gallerex.sdk.domain.model.ActionChallengeType
import com.gallerex.sdk.domain.usecase.common.CaptureResult
import com.gallerex.sdk.domain.usecase.common.RecordingState
import com.gallerex.sdk.domain.usecase.common.TakePictureUseCaseResult
import com.gallerex.sdk.domain.usecase.common.VideoRecorder
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.MainSdkActivity
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.document.DocumentCheckerViewModel
import com.gallerex.sdk.presentation.document.DocumentScannerViewData
import com.gallerex.sdk.presentation.eid.components.EidJsBridge
import com.gallerex.sdk.presentation.questionnaire.UriAdditionHandler
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2
import com.gallerex.sdk.presentation.selfie.SelfiePhotoQualityViewModel
import com.gallerex.sdk.presentation.selfie.selfieBitmapProcessor
import com.gallerex.sdk.presentation.theme.LookAndFeel
import com.gallerex.sdk.presentation.theme.UIInterfaceStyle
import com.gallerex.sdk.presentation.video.VideoCaptureStateLambda
import com.gallerex.sdk.presentation.video.VideoFaceCaptureViewModel
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import com.google.mlkit.vision.text.internal.TextRegistrar
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Runs the example host against the backend stand-in and prints each screen and the result. */
@RunWith(RobolectricTestRunner::class)
class ExampleHostTest {
    /**
     * The rule is empty because ActivityScenario launches the activity in launch(). The rule only
     * finds its composition and waits for it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    // the client may search addresses; stages ask for it themselves
    private val token = BackendStandIn.sessionToken("""{"enableAddressAutocomplete":true}""")
    /**
     * The backend holds the client id and token the flows use, the supported documents for GB and
     * FR, and the address field config. The default config requires line and city; the "us" entry
     * adds a required state. It also holds an English consent page and the three-task workflow
     * wf-1. Tests read its recorded addresses, documents, sessions and codes afterwards.
     */
    private val backend = BackendStandIn(
        clientId = "client-1", token = token, supportedDocuments = mapOf("settings" to mapOf("GB" to 2, "FR" to 2)),
        countryConfig = Json.parseToJsonElement(
            """{"default": {"address": {"format": ["line", "city", "postalCode"], "line": {"contextualLabel": "Street", "importance": "required"},
                "city": {"contextualLabel": "Town", "importance": "required"}, "postalCode": {"contextualLabel": "Postcode"}}},
              "us": {"address": {"format": ["line", "city", "state", "postalCode"], "line": {"contextualLabel": "Street", "importance": "required"},
                "city": {"contextualLabel": "Town", "importance": "required"}, "state": {"contextualLabel": "Region", "importance": "required"},
                "postalCode": {"contextualLabel": "ZIP code"}}}}"""
        ).jsonObject, consentPages = mapOf("en_US" to "<p>Terms of the check</p>"),
        workflows = mapOf("wf-1" to Json.parseToJsonElement(
            """[{"taskId": "t1", "type": "ui", "subType": "welcome_screen"}, {"taskId": "t2", "type": "ui", "subType": "consent_screen"},
                {"taskId": "t3", "type": "ui", "subType": "complete_screen"}]"""
        ).jsonArray),
    )

    /**
     * configureInstance fails if called again in the same process. JUnit makes a new instance for
     * each test, so the flag lives in the companion to outlive them.
     */
    private companion object {
        var cameraXConfigured = false
    }

    @Before
    fun start() {
        // what ML Kit's provider does in the host's merged manifest
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication(), listOf(CommonComponentRegistrar(), VisionCommonRegistrar(), TextRegistrar()))
        // and CameraX's default implementation, which the merged manifest names
        if (!cameraXConfigured) ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig()).also { cameraXConfigured = true }
        // Creates the SDK's provider so the application context is captured before the host starts
        // the SDK.
        RuntimeEnvironment.getApplication().contentResolver.getType(Uri.parse("content://com.gallerex.sdk.initializer"))
        // The flows reach the backend at the base address start() returns.
        // anUnreachableBackendShowsNoInternet overrides this property with a host that never
        // resolves, and the SDK then reports no internet.
        System.setProperty("gallerex.backend", backend.start())
        // the permissions Android grants at install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    }

    // the example's settings, which a test may change for its own run
    private val exampleStages = ExampleHostActivity.stages
    /**
     * These fields are read when the test instance is built, before any test body changes the
     * companion, so stop() can put the example's values back.
     */
    private val exampleLookAndFeel = ExampleHostActivity.lookAndFeel

    @After
    fun stop() {
        // The companion's settings are read by every later host's onCreate, so all four are
        // restored even when a test changed only one.
        ExampleHostActivity.stages = exampleStages
        ExampleHostActivity.lookAndFeel = exampleLookAndFeel
        ExampleHostActivity.handleEvents = true
        ExampleHostActivity.workflowId = null
        // the SDK keeps a workflow's session in a singleton that only a workflow start sets
        StageNavigator.sessionId = null
        // and the country picked for an address, for the process's later sessions
        (UseCaseLocator.addressCaptureStageUseCases.value.getCountry.sdkResultRepository as SdkResultRepository).country = null
        // Two tests stop the backend in their own bodies before this runs.
        backend.stop()
        // Cleared so an overridden address does not carry into the next test. start() sets it
        // again.
        System.clearProperty("gallerex.backend")
    }

    /**
     * Each of ten rounds idles the main looper, waits for Compose and sleeps 50 ms, about half a
     * second in all. This gives background coroutines time to post and the screens time to
     * recompose.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle(); Thread.sleep(50) }

    /** The host starts the SDK; the launched MainSdkActivity runs under the compose rule. */
    private fun launch(clientToken: String): Pair<ExampleHostActivity, ActivityScenario<MainSdkActivity>> {
        // setup() runs the host through create, start and resume, so onCreate has already built
        // the configured SDK builder used below.
        val host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup().get()
        host.sdk.start(ClientAuth("client-1", clientToken))
        // start() launches from a background coroutine
        var started = shadowOf(host).nextStartedActivityForResult
        // Polls every 20 ms, with no limit on the tries, until the host's shadow records the
        // activity started for a result.
        while (started == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); started = shadowOf(host).nextStartedActivityForResult }
        launched = started.intent
        // The recorded intent is launched through ActivityScenario so the activity really runs and
        // its result can be read. The host itself only records the start.
        return host to ActivityScenario.launchActivityForResult<MainSdkActivity>(started.intent).also { settle() }
    }
    /**
     * Set by launch() so that deliver() answers for the same intent; null until the first launch
     * in a test.
     */
    private var launched: android.content.Intent? = null

    /** Hands the finished activity's result back to the host, as Android does. */
    private fun deliver(host: ExampleHostActivity, scenario: ActivityScenario<MainSdkActivity>): Result? {
        // Settles first so the activity's finish and its result are in place before they are read.
        settle()
        // Hands the scenario's result code and data to the host for the launched intent, which
        // runs the builder's callback and sets host.result.
        shadowOf(host).receiveResult(launched, scenario.result.resultCode, scenario.result.resultData)
        return host.result
    }

    /**
     * Every root is printed because a dialog adds its own root. A text inside a dialog, such as
     * the cancel confirmation, is found as well. The trees are also printed to the output.
     */
    private fun screen(): String = compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices
        .joinToString("\n") { compose.onAllNodes(isRoot())[it].printToString() }.also { println(it) }

    /** Waits for a text that comes after work in the background (uploads, the backend's answers). */
    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        // The looper is idled on each check because background work posts its screen changes
        // there. waitUntil fails the test after 10 s.
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun next(button: String, vararg expected: String) {
        // Matches the button by substring, so "Start" also matches a longer label. The call fails
        // if more than one node matches.
        compose.onNodeWithText(button, substring = true).performClick()
        settle()
        val shown = screen()
        // Each expected text must appear somewhere in the printed trees, and the text itself is
        // the failure message.
        expected.forEach { assertTrue(it, shown.contains(it)) }
    }

    /** The address the host's result names, as the backend stored it. */
    private fun storedAddress(result: Result?) =
        backend.addresses.getValue(((result as Result.Success).stages.single() as Result.StageResult.Address).addressId)

    /**
     * Expects exactly one stage result, of the Document kind, and looks up its id in the backend's
     * stored documents.
     */
    private fun storedDocument(result: Result?) =
        backend.documents.getValue(((result as Result.Success).stages.single() as Result.StageResult.Document).id)

    @Test
    fun welcomeConsentAddressComplete() {
        // Runs the example's own stages: Welcome, UserConsent, AddressCapture for GB with search
        // off, and Complete.
        val (host, scenario) = launch(token)
        assertTrue(screen().contains("Let's verify your identity"))
        next("Start", "Terms of service", "Decline")
        next("Accept", "Your address", "Submit address")
        // The country first shows as Unspecified. Pressing it opens the list to pick from.
        next("Unspecified", "Select your country")
        next("United Kingdom", "Your address", "United Kingdom")
        compose.onNodeWithText("Address line").performTextInput("1 High Street")
        // the town is required, so the form can't be sent without it
        compose.onNodeWithText("Submit address").assertIsNotEnabled()
        compose.onNodeWithText("City").performTextInput("London")
        compose.onNodeWithText("Postal code").performTextInput("SW1A 1AA")
        // With line and city filled, the form can be sent even though postal code is also typed,
        // and completion follows.
        next("Submit address", "Verification complete")
        compose.onNodeWithText("Finish").performClick()
        val result = deliver(host, scenario) as Result.Success
        println("Host result: $result")
        // the host asked for the screens' events
        assertTrue(host.events.containsAll(listOf(AnalyticsEvent.CONSENT_STAGE, AnalyticsEvent.COMPLETION_STAGE)))
        // The backend stored the typed town under "city" in the address whose id the result gives.
        assertEquals("London", storedAddress(result).getValue("city").jsonPrimitive.content)
    }

    @Test
    fun aUsAddressTakesItsStateAsACode() {
        // Only the address and completion stages run here, with the US chosen as the address's
        // country.
        ExampleHostActivity.stages = listOf(Stage.CustomStage.AddressCapture(false, Country.US), Stage.DefaultStage.Complete())
        val (host, scenario) = launch(token)
        next("Start", "Submit address")
        next("Unspecified", "Select your country")
        next("United States", "Your address", "United States")
        compose.onNodeWithText("Address line").performTextInput("1 Main Street")
        compose.onNodeWithText("City").performTextInput("Springfield")
        compose.onNodeWithText("State").performTextInput("Illinois")
        // a US state is given by its two-letter code
        next("Submit address", "Your address")
        // The full state name is refused with a toast, and nothing is stored on the backend.
        assertEquals("State should be ISO standard", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.addresses.isEmpty())
        compose.onNodeWithText("Illinois").performTextClearance()
        // The two-letter code is accepted and stored exactly as typed.
        compose.onNodeWithText("State").performTextInput("IL")
        next("Submit address", "Verification complete")
        compose.onNodeWithText("Finish").performClick()
        assertEquals("IL", storedAddress(deliver(host, scenario)).getValue("state").jsonPrimitive.content)
    }

    /** With autocomplete on, Google's server can't be reached here: the search finds nothing and the address is typed in. */
    @Test
    fun addressSearchWithoutGoogleFallsBackToTypingTheAddress() {
        // Passing true turns address search on; the token above also enables autocomplete for the
        // client.
        ExampleHostActivity.stages = listOf(Stage.CustomStage.AddressCapture(true, Country.GB), Stage.DefaultStage.Complete())
        val (host, scenario) = launch(token)
        next("Start", "Search your address", "Enter address manually")
        next("Unspecified", "Select your country")
        next("United Kingdom", "Search your address", "United Kingdom")
        // The first text field is the search box. The query is typed and given time to settle, but
        // no suggestion is picked.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("10 Downing Street")
        settle()
        // "Enter address manually" switches to the typed form and keeps the chosen country.
        next("Enter address manually", "Submit address", "United Kingdom")
        compose.onNodeWithText("Address line").performTextInput("10 Downing Street")
        compose.onNodeWithText("City").performTextInput("London")
        next("Submit address", "Verification complete")
        compose.onNodeWithText("Finish").performClick()
        assertEquals("10 Downing Street", storedAddress(deliver(host, scenario)).getValue("line").jsonPrimitive.content)
    }

    @Test
    fun decliningConsentEndsTheFlow() {
        // Events are off for this host, so its handler must receive nothing, as checked at the
        // end.
        ExampleHostActivity.handleEvents = false
        val (host, scenario) = launch(token)
        next("Start", "Terms of service")
        next("Decline", "Decline consent?", "Go back")
        // The second Decline node is taken, the dialog's confirm button, rather than the one on
        // the consent screen beneath it.
        compose.onAllNodesWithText("Decline")[1].performClick()
        val result = deliver(host, scenario) as Result.Error
        println("Host result: $result")
        // Declining consent ends the flow with GalleRexErrorCode.NoUserConsent, not Canceled.
        assertEquals(GalleRexErrorCode.NoUserConsent, result.errorCode)
        assertTrue(host.events.isEmpty())
    }

    @Test
    fun closingAndConfirmingCancels() {
        val (host, scenario) = launch(token)
        // the top bar's close button
        compose.onAllNodes(hasClickAction())[0].performClick()
        settle()
        assertTrue(screen().contains("Cancel verification?"))
        // the title is drawn in a colour that shows
        val title = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the title's layout. Its style colour must not be
        // fully transparent.
        compose.onNodeWithText("Cancel verification?").performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(title) }
        assertNotEquals(0f, title.single().layoutInput.style.color.alpha)
        // onNodeWithText matches the whole text by default, so the button "Cancel verification" is
        // told apart from the title with its question mark.
        compose.onNodeWithText("Cancel verification").performClick()
        val result = deliver(host, scenario)
        println("Host result: $result")
        // Confirming the cancel gives Result.Canceled rather than an error.
        assertEquals(Result.Canceled, result)
    }

    @Test
    fun anUnreachableBackendShowsNoInternet() {
        // a host name that never resolves, as without a network
        System.setProperty("gallerex.backend", "http://backend.invalid")
        // The property is changed after start() set it, so this launch talks to the unresolvable
        // host. The message shows once Start is pressed.
        val (host, scenario) = launch(token)
        next("Start", "No internet connection")
        compose.onNodeWithText("Close").performClick()
        val result = deliver(host, scenario) as Result.Error
        println("Host result: $result")
        // The Close on that screen ends the flow with GalleRexErrorCode.Connectivity.
        assertEquals(GalleRexErrorCode.Connectivity, result.errorCode)
    }

    @Test
    fun questionnaireShowsQuestionsByTheAnswersHoldsOnMissingOnesAndSendsItsAnswers() {
        ExampleHostActivity.stages = listOf(Stage.DefaultStage.Welcome(), Stage.CustomStage.Questionnaire(), Stage.DefaultStage.Complete())
        val (host, scenario) = launch(token)
        // Both the welcome screen and the questionnaire's intro have a Start button, so it is
        // pressed twice.
        next("Start")
        next("Start", "Fill out your personal details", "First Name")
        // "Last Name" asks for section1.q2, the first name
        assertFalse(screen().contains("Last Name"))
        // The first text field holds section1.q2. Once it has an answer, Last Name becomes
        // visible.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Ann")
        // Next does not move on while the now visible Last Name is empty: the same page stays,
        // showing the required error.
        next("Next", "Last Name This field is required", "Fill out your personal details")
        // the other answers as the form's fields hand them in, page by page
        val form = ViewModelProvider(BaseViewModel.requireNavHostController().currentBackStackEntry!!)[QuestionnaireViewModel2::class.java]
        // page sets the answers, settles, and presses Next while pageIndex is below 4 and Submit
        // once it is 4.
        fun page(vararg answers: Pair<String, String>) {
            answers.forEach { (key, value) -> form.updateAnswer(key, value) }
            settle()
            next(if (form.pageIndex.value < 4) "Next" else "Submit")
        }
        // Completes page 0 with the last name, date of birth, email and phone.
        page("section1.q3" to "Smith", "section1.q4" to "01/02/1990", "section1.q5" to "ann@example.com", "section1.q6" to "7700900123")
        page("section2.q7" to "Savings", "section2.q8" to "fullTime", "section2.q9" to "Acme", "section2.q10" to "tech",
            "section2.q12" to "2015-current", "section2.q13" to "Clerk", "section2.q14" to "yes", "section2.q15" to "Jane Doe")
        page("section3.q16" to "btc", "section3.q17" to "bc1qexample", "section3.q18" to "salary")
        page("section4.q20" to "100000", "section4.q21" to "salary")
        // Four pages were passed with Next, so the fifth page, index 4, is showing and its button
        // is Submit.
        assertEquals(4, form.pageIndex.value)
        // the picked files, where the picker hands them in
        fun photo(name: String) = Uri.fromFile(File.createTempFile(name, ".png").also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", it) })
        // photo writes a 64x64 all-black PNG to a temp file and returns its file Uri. The handler
        // is called as the picker would: false for the single proof under section5.q23, and true
        // for each of the two pages under section5.q24.
        UriAdditionHandler(form)(photo("proof"), "section5.q23", false)
        listOf("page-one", "page-two").forEach { UriAdditionHandler(form)(photo(it), "section5.q24", true) }
        // With no answers, page only presses Submit, which sends the form and its files.
        page()
        waitFor("Verification complete")
        // the answers drawn as a sheet, and the three files, are on the backend before the flow goes on
        assertEquals(4, backend.documents.size)
        compose.onNodeWithText("Finish").performClick()
        // a questionnaire records no stage result of its own
        assertEquals(GalleRexErrorCode.NoResult, (deliver(host, scenario) as Result.Error).errorCode)
    }

    @Test
    fun anInvalidTokenEndsWithAnError() {
        // The backend does not accept this token. The test only requires some Result.Error, with
        // no screen checked.
        val (host, scenario) = launch("not-a-token")
        val result = deliver(host, scenario)
        println("Host result: $result")
        assertTrue(result is Result.Error)
    }

    /** Picks a photo of a card (white on black, a face on its left, lines of print beside it), or a [blank] one of one colour. */
    private fun upload(scenario: ActivityScenario<MainSdkActivity>, side: String, blank: Boolean = false) {
        // "Upload from device" starts the picker as an activity for a result, which the activity's
        // shadow records.
        next("Upload from device")
        scenario.onActivity { activity ->
            val picker = shadowOf(activity).nextStartedActivityForResult
            // The URI only becomes readable because its stream is registered on the activity's
            // content resolver below.
            val uri = Uri.parse("content://example.photos/document-$side.png")
            val png = ByteArrayOutputStream().also { out ->
                val image = BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB)
                image.createGraphics().apply {
                    color = java.awt.Color.WHITE
                    if (blank) fillRect(0, 0, 640, 400) else {
                        // The card is a white 560x320 rectangle inset 40 px on the 640x400 image,
                        // which is black by default.
                        fillRect(40, 40, 560, 320)
                        color = java.awt.Color.GRAY; fillOval(80, 100, 120, 160)
                        color = java.awt.Color.BLACK
                        for (line in 0 until 6) for (word in 0 until 5) fillRect(240 + word * 64, 100 + line * 40, 40 + (line + word) % 3 * 6, 12)
                    }
                    dispose()
                }
                ImageIO.write(image, "png", out)
            }.toByteArray()
            shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
            // The picker's own intent goes back with RESULT_OK and the URI as data, the way a
            // picker answers.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        settle()
    }

    /**
     * Offers a passport, or a national identity card from GB or FR, with guidance on and upload
     * from the device allowed.
     */
    private val identityDocuments = listOf(
        Stage.DefaultStage.Welcome(),
        Stage.CustomStage.Document(
            IdentityDocumentType.Passport(), IdentityDocumentType.NationalIdentityCard(Country.GB, Country.FR),
            isGuidanceEnabled = true, useLiveCaptureOnly = false
        ),
        Stage.DefaultStage.Complete()
    )

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun passportWithAFaceUploadedFromTheDevice() {
        ExampleHostActivity.stages = identityDocuments
        val (host, scenario) = launch(token)
        next("Start", "Select document", "PASSPORT")
        next("PASSPORT", "Capture your document")
        // A passport takes a single picture, so Confirm after it leads straight to completion.
        upload(scenario, "page")
        next("Confirm", "Verification complete")
        compose.onNodeWithText("Finish").performClick()
        val result = deliver(host, scenario)
        println("Host result: $result")
        // The backend stored the document with type "passport".
        assertEquals("passport", storedDocument(result).getValue("type").jsonPrimitive.content)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun identityCardUploadedFromTheDevice() {
        ExampleHostActivity.stages = identityDocuments
        val (host, scenario) = launch(token)
        next("Start", "Select document", "PASSPORT")
        // The identity card asks for its issuing country, listing only the two the stage names.
        next("NATIONAL IDENTITY CARD", "France", "United Kingdom")
        next("United Kingdom", "Capture your document")
        upload(scenario, "front")
        // After the front is confirmed, the capture screen comes back for the back.
        next("Confirm", "Capture your document")
        upload(scenario, "back")
        next("Confirm", "Verification complete")
        compose.onNodeWithText("Finish").performClick()
        val result = deliver(host, scenario)
        println("Host result: $result")
        val document = storedDocument(result)
        assertEquals("national_identity_card", document.getValue("type").jsonPrimitive.content)
        // The country picked on screen reaches the backend as "GB", and both sides are stored.
        assertEquals("GB", document.getValue("issuingCountry").jsonPrimitive.content)
        assertTrue(document.containsKey("front") && document.containsKey("back"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anUnlistedCountryIsRefusedAndAFailedUploadEndsWithAnError() {
        ExampleHostActivity.stages = identityDocuments
        val (host, scenario) = launch(token)
        next("Start")
        next("NATIONAL IDENTITY CARD")
        // "My country is not listed" shows a refusal, and Cancel returns to the country list.
        next("My country is not listed", "This country is not supported")
        next("Cancel", "United Kingdom")
        next("United Kingdom")
        upload(scenario, "front")
        // the backend goes away before the photo is sent
        backend.stop()
        // The backend is stopped after the picture is chosen, so the upload on Confirm fails. The
        // flow ends with GalleRexErrorCode.Unknown rather than Connectivity.
        compose.onNodeWithText("Confirm").performClick()
        val result = deliver(host, scenario) as Result.Error
        println("Host result: $result")
        assertEquals(GalleRexErrorCode.Unknown, result.errorCode)
    }

    @Test
    fun takingAPhotoAsksForTheCameraThenOpensTheScanner() {
        ExampleHostActivity.stages = identityDocuments
        val (_, scenario) = launch(token)
        next("Start")
        next("NATIONAL IDENTITY CARD")
        next("United Kingdom")
        // The SDK shows its own camera request screen before asking for the permission.
        next("Take a photo", "We need your camera to capture your photos.")
        // Robolectric's phone has no camera, so the scanner opens without a preview
        next("Allow camera", "National identity card front")
        // the scanner's instruction is hidden after five seconds
        val scanner = ViewModelProvider(BaseViewModel.requireNavHostController().currentBackStackEntry!!)[DocumentCheckerViewModel::class.java]
        // Moves the looper's clock 5 s forward so the delayed hide runs without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse((scanner.uiStateHolder.value.data as DocumentScannerViewData).showInstructions)
        // Closed here because this test delivers no result to the host.
        scenario.close()
    }

    /**
     * Offers a bank statement, or a driving licence from GB or FR used as proof of address.
     */
    private val proofsOfAddress = listOf(
        Stage.DefaultStage.Welcome(),
        Stage.CustomStage.ProofOfAddress(
            ProofOfAddressDocumentType.BankStatement(), ProofOfAddressDocumentType.DrivingLicenceAsProofOfAddressDocument(Country.GB, Country.FR),
            isGuidanceEnabled = true, useLiveCaptureOnly = false
        ),
        Stage.DefaultStage.Complete()
    )

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bankStatementUploadedAsProofOfAddress() {
        ExampleHostActivity.stages = proofsOfAddress
        val (host, scenario) = launch(token)
        next("Start", "The document must show your name and address.")
        next("Continue", "BANK STATEMENT", "DRIVING LICENCE")
        next("BANK STATEMENT", "Upload your document")
        // a photo of one colour holds no print: only Retake
        upload(scenario, "blank", blank = true)
        assertTrue(screen().contains("SOMETHING WENT WRONG") && compose.onAllNodesWithText("Confirm").fetchSemanticsNodes().isEmpty())
        next("Retake", "Upload your document")
        upload(scenario, "statement")
        next("Confirm", "Verification complete")
        compose.onNodeWithText("Finish").performClick()
        val result = deliver(host, scenario) as Result.Success
        println("Host result: $result")
        // The result is a Result.StageResult.ProofOfAddress. The backend stored it with its type,
        // the proof_of_address classification and a front side.
        val document = backend.documents.getValue((result.stages.single() as Result.StageResult.ProofOfAddress).id)
        assertEquals("bank_statement", document.getValue("type").jsonPrimitive.content)
        assertEquals("proof_of_address", document.getValue("classification").jsonPrimitive.content)
        assertTrue(document.containsKey("front"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDrivingLicenceAsProofOfAddressWhoseUploadFailsEndsWithAnError() {
        ExampleHostActivity.stages = proofsOfAddress
        val (host, scenario) = launch(token)
        next("Start")
        next("Continue")
        next("DRIVING LICENCE", "France", "United Kingdom")
        // The licence goes through the same country list as the identity card before its capture
        // screen.
        next("United Kingdom", "Capture your document", "Make sure all four corners of the document are visible.")
        upload(scenario, "licence")
        backend.stop()
        // The failed upload ends the flow as it does for an identity document.
        compose.onNodeWithText("Confirm").performClick()
        val result = deliver(host, scenario) as Result.Error
        println("Host result: $result")
        assertEquals(GalleRexErrorCode.Unknown, result.errorCode)
    }

    @Test
    fun customerDetailsAreSentToTheBackend() {
        ExampleHostActivity.stages = listOf(
            Stage.DefaultStage.Welcome(),
            Stage.CustomStage.CustomerInfo(listOf(
                CustomerInfoField.Details(CustomerInfoDetail.Person(listOf(
                    CustomerInfoPersonField.FIRST_NAME, CustomerInfoPersonField.LAST_NAME, CustomerInfoPersonField.DATE_OF_BIRTH
                ))),
                CustomerInfoField.Email, CustomerInfoField.JoinedDate
            )),
            Stage.DefaultStage.Complete()
        )
        val (_, scenario) = launch(token)
        next("Start", "Your details", "First Name", "Date of Birth")
        // The three text fields, in order, are the first name, last name and date of birth.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Ann")
        fields[1].performTextInput("Lee")
        fields[2].performTextInput("01/02/1990")
        // the form goes to the required email it misses
        next("Submit", "Email Address This field is required")
        // After the first Submit, an empty email field and an empty date field are on screen. Each
        // is found by its content description together with empty text.
        val email = compose.onNode(hasContentDescription("SingleLineTextField") and hasText("", substring = false))
        email.performTextInput("ann@example")
        // The joined date 03/04/2020 is day/month/year.
        compose.onNode(hasContentDescription("Date input field") and hasText("", substring = false)).performTextInput("03/04/2020")
        // an address without a domain is refused too
        next("Submit", "Email Address This field is required")
        // The refused address is cleared and the full one typed into the field that is empty
        // again.
        compose.onNode(hasContentDescription("SingleLineTextField") and hasText("ann@example")).performTextClearance()
        compose.onNode(hasContentDescription("SingleLineTextField") and hasText("", substring = false)).performTextInput("ann@example.online")
        next("Submit", "Verification complete")
        println("Backend holds: ${backend.client}")
        // Dates reach the backend in ISO order: 01/02/1990 becomes 1990-02-01, and 03/04/2020
        // becomes 2020-04-03.
        assertEquals("ann@example.online", backend.client.getValue("email").jsonPrimitive.content)
        assertEquals("1990-02-01", backend.client.getValue("personDetails").jsonObject.getValue("dob").jsonPrimitive.content)
        assertEquals("2020-04-03", backend.client.getValue("joinedDate").jsonPrimitive.content)
        scenario.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun selfiePhotoFromTheCameraIsCheckedAndUploaded() {
        ExampleHostActivity.stages = listOf(Stage.DefaultStage.Welcome(), Stage.CustomStage.SelfiePhoto(isGuidanceEnabled = true), Stage.DefaultStage.Complete())
        val (host, scenario) = launch(token)
        next("Start", "Take a selfie", "Look straight at the camera.")
        next("Take a photo", "We need your camera to capture your photos.")
        next("Allow camera")
        // Robolectric's phone has no camera: its photo is handed in where the capture arrives
        val scanner = ViewModelProvider(BaseViewModel.requireNavHostController().currentBackStackEntry!!)[SelfiePhotoQualityViewModel::class.java]
        // capture paints a light grey 400x400 bitmap, with a dark oval when face is true. It hands
        // the bitmap to selfieBitmapProcessor on the view model's scope, then moves the clock 3 s
        // and settles. The view model comes from the current back stack entry.
        fun capture(face: Boolean) {
            val photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.LTGRAY)
                if (face) Canvas(this).drawOval(100f, 40f, 300f, 360f, Paint().apply { color = Color.DKGRAY })
            }
            // The bitmap enters where a camera capture would arrive, with null as the second value
            // of the result.
            scanner.viewModelScope.launch { selfieBitmapProcessor(TakePictureUseCaseResult(photo, null), scanner) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            settle()
        }
        // a photo of one colour holds no face: the checker asks for one again
        capture(face = false)
        // A face-less photo shows FACE NOT CLEAR and no Confirm, so only Retake is left.
        assertTrue(screen().contains("FACE NOT CLEAR") && !screen().contains("Confirm"))
        next("Retake")
        capture(face = true)
        next("Confirm", "Verification complete")
        compose.onNodeWithText("Finish").performClick()
        val result = deliver(host, scenario) as Result.Success
        println("Host result: $result")
        // The live photo id in the result is one the backend stored.
        assertTrue(backend.livePhotos.containsKey((result.stages.single() as Result.StageResult.LivePhoto).id))
    }

    @Test
    fun selfieVideoFetchesItsChallengesThenUploadsTheRecording() {
        ExampleHostActivity.stages = listOf(Stage.DefaultStage.Welcome(), Stage.CustomStage.SelfieVideo(isGuidanceEnabled = true), Stage.DefaultStage.Complete())
        val (host, scenario) = launch(token)
        next("Start", "Record a video selfie", "You will be asked to say some numbers out loud.")
        // The microphone permission is asked for before the camera's.
        next("Start", "Allow microphone")
        next("Allow microphone", "Allow camera")
        // Robolectric's phone has no camera, so the scanner opens without a preview
        next("Allow camera", "Record a video")
        // By the time the recording screen shows, the backend holds exactly one live video record,
        // and its challenges list is not empty.
        val video = backend.liveVideos.values.single()
        println("Challenges: ${video["challenges"]}")
        assertTrue(video.getValue("challenges").jsonArray.isNotEmpty())
        // no camera records here: the recorder's events and the analysis of its frames are handed in where they arrive
        val recorder = ViewModelProvider(BaseViewModel.requireNavHostController().currentBackStackEntry!!)[VideoFaceCaptureViewModel::class.java]
        // The recorder is built on a bare PreviewView inside the activity so it has a context. No
        // camera binds to it.
        scenario.onActivity { recorder.videoCapture = VideoRecorder(PreviewView(it)) }
        recorder.autoCaptureEnabled = true
        val challenges = recorder.selfieVideoResultProcessor
        // Feeds one analysed frame to the capture callback at the given time, with recording in
        // progress and the given recognizer state, and waits for it to finish.
        fun frame(millis: Long, seen: RecognizerState) = runBlocking {
            VideoCaptureStateLambda(recorder).run(CaptureResult(millis, RecordingState.IN_PROGRESS, null), SelfieVideoAnalyzingResult(isMlAssistantAvailable = true, recognizerState = seen))
        }
        challenges.completed.set(true)
        // the numbers are said (the user's button), then the head turns to its side and back
        challenges.completeCurrentChallenge(2000)
        // The test does not fix the turn's direction. It expects IdCardRecognizer for
        // TURN_HEAD_LEFT and LicenseRecognizer for any other.
        val turned = if ((challenges.getCurrentChallenge() as ActionChallenge).action == ActionChallengeType.TURN_HEAD_LEFT) IdCardRecognizer else LicenseRecognizer
        frame(3000, PassportRecognizer); frame(4000, turned)
        // At 4000 ms the head is turned but not yet back, so the turn challenge is still current.
        // The 5000 ms frame completes it.
        assertTrue(challenges.getCurrentChallenge() is ActionChallenge)
        frame(5000, PassportRecognizer)
        // Each challenge keeps the time it was completed: 2000 for the numbers and 5000 for the
        // turn, after which none is left.
        assertEquals(listOf(2000L, 5000L), challenges.challenges.map { it.second })
        assertEquals(null, challenges.getCurrentChallenge())
        // a recording over 25 s is cut off with an error
        frame(26000, PassportRecognizer)
        assertTrue(recorder.videoCapture.externalError)
        val recording = File.createTempFile("selfie", ".mp4").apply { writeBytes(ByteArray(256) { it.toByte() }) }
        recorder.viewModelScope.launch {
            // A FINISHED state with the temp file's Uri hands the recording over, and the quality
            // screen opens after the clock moves 1 s.
            VideoCaptureStateLambda(recorder).run(CaptureResult(4000, RecordingState.FINISHED, Uri.fromFile(recording)), SelfieVideoAnalyzingResult())
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
        // its quality checker, where the video plays (ExoPlayer can't read these bytes, and says so)
        compose.onNodeWithText("Confirm").performClick()
        // The upload runs in the background, so the test waits for the completion screen.
        waitFor("Verification complete")
        compose.onNodeWithText("Finish").performClick()
        val result = deliver(host, scenario) as Result.Success
        println("Host result: $result")
        assertEquals(video.getValue("id").jsonPrimitive.content, (result.stages.single() as Result.StageResult.LiveVideo).id)
        assertEquals(JsonPrimitive(true), video["uploaded"])
    }

    @Test
    fun oneTimeCodesOnEmailThenPhone() {
        ExampleHostActivity.stages = listOf(
            Stage.DefaultStage.Welcome(), Stage.CustomStage.CustomerInfo(listOf(CustomerInfoField.Email, CustomerInfoField.Mobile)),
            Stage.CustomStage.OTP(mode = listOf("email", "mobile")), Stage.DefaultStage.Complete()
        )
        val (_, scenario) = launch(token)
        next("Start")
        // The first field takes the email and the second the mobile number.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("ann@example.com")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("7123456789")
        next("Submit", "Verify your email address", "ann@example.com")
        // Email is verified first, as the mode list orders it.
        next("Next", "Enter the code we sent to ann@example.com")
        // a new code asked for too soon is refused, and can be asked for again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(310))
        compose.onNodeWithText("Didn't receive a code?").performClick()
        // Waits for the resend link to show again after the request is handled.
        waitFor("Didn't receive a code?")
        val digits = compose.onAllNodes(hasSetTextAction())
        // Typing six digits into the first box fills the code, and 000000 is refused.
        digits[0].performTextInput("000000")
        waitFor("The code you entered is invalid. Please try again.")
        // Clears all six digit boxes, last one first.
        for (k in 5 downTo 0) digits[k].performTextClearance()
        // Types the code the backend issued for email, read from its record.
        digits[0].performTextInput(backend.otpCodes.getValue("email"))
        waitFor("Verify your phone number")
        // The typed ten digits are shown with +1 before them.
        next("Next", "Enter the code we sent to +17123456789")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(backend.otpCodes.getValue("sms"))
        waitFor("Verification complete")
        // Each channel was verified once, under the backend's names "email" and "sms".
        assertEquals(setOf("email", "sms"), backend.otpVerified.toSet())
        scenario.close()
    }


    @Test
    fun aWorkflowSessionGivesTheStagesAndIsToldOfEachStep() {
        // A workflow id makes the backend's wf-1 session give the stages, so the example's own
        // list is not used: no address screen appears.
        ExampleHostActivity.workflowId = "wf-1"
        val (host, scenario) = launch(token)
        next("Start", "Terms of service")
        next("Accept", "Verification complete")
        compose.onNodeWithText("Finish").performClick()
        val result = deliver(host, scenario) as Result.Success
        println("Host result: $result")
        // The only stage result is the workflow id itself.
        assertEquals(listOf(Result.StageResult.WorkFlowId("wf-1")), result.stages.toList())
        val session = backend.workflowSessions.values.single()
        // The session recorded t1 and t2 as steps. The completion task t3 is not among them.
        assertEquals(listOf("t1", "t2"), session.getValue("steps").jsonArray.map { it.jsonObject.getValue("taskId").jsonPrimitive.content })
        // in a session the screens' analytics go to the backend too
        println("Backend events: ${backend.analyticsEvents}")
        assertTrue(backend.analyticsEvents.isNotEmpty())
    }

    @Test
    fun anUnknownWorkflowEndsWithAnError() {
        ExampleHostActivity.workflowId = "wf-unknown"
        // No launch is awaited. The test polls up to 200 times, 20 ms apart, for the callback to
        // receive the error directly.
        val host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup().get()
        host.sdk.start(ClientAuth("client-1", token))
        repeat(200) { if (host.result == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        println("Host result: ${host.result}")
        assertTrue(host.result is Result.Error)
    }

    @Test
    fun eidCreatesItsFlowSessionServesItsPagesAndTakesTheirResults() {
        // Allows one retry and GB only. The backend's flow session records those countries.
        ExampleHostActivity.stages = listOf(Stage.DefaultStage.Welcome(), Stage.CustomStage.EID(retryLimit = 1, countries = setOf(Country.GB)), Stage.DefaultStage.Complete())
        val (host, scenario) = launch(token)
        compose.onNodeWithText("Start").performClick()
        // the guidance shows once its flow session is created
        waitFor("Start verification")
        assertEquals(listOf("GB"), backend.flowSessions.values.single().getValue("countries").jsonArray.map { it.jsonPrimitive.content })
        // what the WebView asks of the embedded server, which starts in the background
        fun fetch(url: String): String {
            // Retries the request up to 50 times, 100 ms apart, while the embedded server starts,
            // then makes one last try whose failure throws.
            repeat(50) { runCatching { return URL(url).readText() }; Thread.sleep(100) }
            return URL(url).readText()
        }
        // The server listens on loopback port 8080, and its page must contain the client id from
        // the query and GalleRex.mount.
        val page = fetch("http://127.0.0.1:8080/?clientId=client-1&token=t-1&workflowTemplateId=w-1")
        assertTrue(page.contains("GalleRex.mount") && page.contains("client-1"))
        fun webView(): WebView {
            // Searches the view tree depth first for the first WebView.
            fun find(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
            lateinit var webView: WebView
            scenario.onActivity { webView = find(it.window.decorView)!! }
            return webView
        }
        // Robolectric's WebView runs no script: the page's calls to its bridge are made here as the page makes them
        fun bridge() = shadowOf(webView()).getJavascriptInterface("AndroidBridge") as EidJsBridge
        next("Start verification")
        // the WebView opens the flow session's page, which sends the user back to the embedded server with a code
        val flowPage = shadowOf(webView()).lastLoadedUrl
        assertTrue(flowPage.endsWith("/flow/" + backend.flowSessions.keys.single()))
        assertTrue(fetch(flowPage).contains("Auth code: "))
        // an eID provider's "access_denied" reaches the page in the code's place: the user is taken back
        assertTrue(fetch("http://127.0.0.1:8080/?error=access_denied").contains("Auth code: access_denied"))
        // A completion whose code is access_denied counts as the user cancelling. A toast shows,
        // and the guidance screen with Start returns.
        bridge().onComplete("""{"eid":{"code":"access_denied"},"success":true}""")
        settle()
        assertEquals("User cancelled the verification", ShadowToast.getTextOfLatestToast())
        next("Start")
        waitFor("Start verification")
        next("Start verification")
        // a close alone changes nothing; an error within the stage's retries is shown and the page can be opened again
        bridge().onClose()
        settle()
        bridge().onError("""{"error":"provider unavailable"}""")
        settle()
        // After an error the message shows and Start verification stays available, so the page can
        // be opened again within the one retry.
        assertTrue(screen().let { it.contains("provider unavailable") && it.contains("Start verification") })
        // the success page reports the code, and the flow goes on (an eID check records no result of its own)
        next("Start verification")
        // A real code completes the stage, and Finish then ends the flow.
        bridge().onComplete("""{"eid":{"code":"abc123"},"success":true}""")
        next("Finish")
        assertEquals(GalleRexErrorCode.NoResult, (deliver(host, scenario) as Result.Error).errorCode)
    }

    /** On a phone-sized window the buttons' labels, a bar's title and the roadmap's numbers are drawn where they show. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun labelsTitleAndStepNumbersShow() {
        ExampleHostActivity.stages = identityDocuments
        val (_, scenario) = launch(token)
        // the colours drawn inside a node's bounds
        fun colours(node: SemanticsNodeInteraction): Set<Int> {
            // Draws the whole decor view into a bitmap on the activity's thread. It then collects
            // the distinct pixel colours inside the node's bounds in root, row by row.
            lateinit var drawn: Bitmap
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            }
            val bounds = node.fetchSemanticsNode().boundsInRoot
            return (bounds.top.toInt() until bounds.bottom.toInt()).flatMap { y ->
                (bounds.left.toInt() until bounds.right.toInt()).map { x -> drawn.getPixel(x, y) }
            }.toSet()
        }
        // useUnmergedTree finds the Text node itself rather than the button it merges into, so
        // only the label's area is sampled.
        assertTrue(Color.WHITE in colours(compose.onNodeWithText("Start", useUnmergedTree = true)))
        // an unselected step: its number in white on a grey circle
        assertTrue(colours(compose.onNodeWithContentDescription("StepIndicatorUnselected1")).containsAll(listOf(Color.WHITE, 0xFF888888.toInt())))
        next("Start", "Select document", "PASSPORT")
        next("PASSPORT", "Capture your document")
        assertTrue(Color.BLACK in colours(compose.onNodeWithText("Upload from device", useUnmergedTree = true)))
        // the bar's title begins after its back arrow
        val title = compose.onNodeWithText("Capture your document", useUnmergedTree = true).fetchSemanticsNode().boundsInRoot
        // The topmost clickable node is taken as the bar's back arrow.
        val back = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().minBy { it.boundsInRoot.top }.boundsInRoot
        assertTrue(title.left >= back.right)
        scenario.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLookAndFeelReachesWhatTheScreenDraws() {
        // Uses the dark style with 0xFFCC0000 as the primary button colour.
        ExampleHostActivity.lookAndFeel = LookAndFeel(uiInterfaceStyle = UIInterfaceStyle.DARK, primaryButtonColor = 0xFFCC0000)
        val (_, scenario) = launch(token)
        lateinit var drawn: Bitmap
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        }
        val button = compose.onNodeWithText("Start").fetchSemanticsNode().boundsInRoot
        // the dark style's background, and the host's colour on the primary button's edge
        assertEquals(Color.BLACK, drawn.getPixel(5, 200))
        // The pixel 14 px in from the button's left edge, at its vertical centre, must be the
        // host's colour.
        assertEquals(0xFFCC0000.toInt(), drawn.getPixel(button.left.toInt() + 14, button.center.y.toInt()))
        scenario.close()
    }
}
