/*
 * Tests the React Native module under Robolectric against a fake backend that each test starts and
 * points the SDK at through a system property. The bridge context hands the recording emitter back
 * for any JS module lookup, so the module's events land in a list instead of JS. Promise results
 * are turned into strings by a stub promise, and mount is followed through the started activities,
 * from the host to GalleRexActivity to the SDK activity. The test clicks through the SDK's Compose
 * screens and hands the SDK's result back to that activity.
 */
package com.garbero

import android.Manifest
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.gallerex.backend.BackendStandIn
import com.gallerex.sdk.presentation.MainSdkActivity
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The React Native host's part: its application context (events land in [events] instead of
 * JS), setSettings and mount on the registered module, and the events that come back.
 */
@RunWith(RobolectricTestRunner::class)
class ReactNativeHostTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val token = BackendStandIn.sessionToken()
    private val backend = BackendStandIn(
        clientId = "client-1", token = token, supportedDocuments = emptyMap(),
        countryConfig = JsonObject(emptyMap()), consentPages = mapOf("en_US" to "<p>Terms of the check</p>"),
    )
    /**
     * Events are kept in the order they were emitted, so `single()` fails if the mount emits more
     * than one.
     */
    private val events = mutableListOf<Pair<String, Any?>>()
    private val emitter = object : DeviceEventManagerModule.RCTDeviceEventEmitter {
        override fun emit(eventName: String, data: Any?) { events += eventName to data; println("JS event $eventName $data") }
    }
    private val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The cast returns the emitter for every requested interface, so this only works while the
     * module asks for the device event emitter; `onHostResume(host)` gives the context the
     * activity that the mount is expected to start from.
     */
    private val reactContext = object : BridgeReactContext(RuntimeEnvironment.getApplication()) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T = emitter as T
    }.apply { onHostResume(host) }
    /**
     * `single()` makes the test fail if the package ever creates any number of modules other than
     * one.
     */
    private val module = GalleRexPackage().createNativeModules(reactContext).single() as GalleRexModule

    @Before
    fun start() {
        // Asking for a type makes the resolver find the provider behind this authority, which
        // creates it before the module is used.
        RuntimeEnvironment.getApplication().contentResolver.getType(Uri.parse("content://com.gallerex.sdk.initializer"))
        // `start()` returns the value for the property, which `stop()` clears again after each
        // test.
        System.setProperty("gallerex.backend", backend.start())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // The settings are held in a static field, so they are cleared here; otherwise settings
        // from an earlier test would reach `mountRejectsMissingOrUnreadableSettings`.
        GalleRexModule.settings = null
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("gallerex.backend")
    }

    /**
     * Ten rounds of draining the main looper, waiting for Compose and sleeping 50 ms each give
     * background work at least half a second to post its results back.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle(); Thread.sleep(50) }

    /** What JS would get from a promise: the resolved value, or the code it was rejected with. */
    private class Outcome : Promise {
        /**
         * If neither resolve nor reject is called, the value stays empty, and the last callback to
         * run wins.
         */
        var value = ""
        override fun resolve(value: Any?) { this.value = value.toString() }
        override fun reject(code: String, message: String?) { value = code }
        override fun reject(code: String, throwable: Throwable?) { value = code }
        override fun reject(code: String, message: String?, throwable: Throwable?) { value = code }
        override fun reject(throwable: Throwable) { value = throwable.toString() }
        override fun reject(throwable: Throwable, userInfo: WritableMap) { value = throwable.toString() }
        override fun reject(code: String, userInfo: WritableMap) { value = code }
        override fun reject(code: String, throwable: Throwable?, userInfo: WritableMap) { value = code }
        override fun reject(code: String, message: String?, userInfo: WritableMap) { value = code }
        /**
         * Here the code may be null, which is recorded as the string "null".
         */
        override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) { value = code.toString() }
        @Deprecated("as in Promise") override fun reject(message: String) { value = message }
    }

    /**
     * The value is read as soon as `method` returns, so only promises settled during that call are
     * seen.
     */
    private fun call(method: (Promise) -> Unit): String = Outcome().also(method).value

    @Test
    fun mountRunsTheSdkAndEmitsItsResult() {
        val settings = JavaOnlyMap.of(
            "clientID", "client-1", "clientToken", token,
            "stages", JavaOnlyArray.of("welcome", "userConsent", "complete"), "countries", JavaOnlyArray.of("GB"),
            "lookAndFeel", JavaOnlyMap.of("uiInterfaceStyle", "LIGHT", "borderRadius", 12), "language", "EN",
        )
        assertEquals("Settings updated successfully", call { module.setSettings(settings, it) })
        assertEquals("GalleRex mounted successfully", call { module.mount(it) })
        // Robolectric logs every start in one list for results too (taken last first): the mount's start
        // is taken from there, so that the next one taken is the SDK's, whenever its coroutine gets to it
        val rnActivity = Robolectric.buildActivity(GalleRexActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        // This polls every 20 ms, with no time limit, until the SDK's coroutine starts its
        // activity.
        var started = shadowOf(rnActivity).nextStartedActivityForResult
        while (started == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); started = shadowOf(rnActivity).nextStartedActivityForResult }
        // The SDK activity is launched from the captured intent because Robolectric only records
        // starts, and its result is read from the scenario.
        val scenario = ActivityScenario.launchActivityForResult<MainSdkActivity>(started.intent)
        settle()
        // Buttons are found by their visible text, and each click is followed by a settle so the
        // next screen is shown.
        listOf("Start", "Accept", "Finish").forEach { compose.onNodeWithText(it).performClick(); settle() }
        // This delivers the SDK's result as if it had come back to the activity that started it,
        // which should emit the event and finish.
        shadowOf(rnActivity).receiveResult(started.intent, scenario.result.resultCode, scenario.result.resultData)
        // no stage here records a result of its own, which the SDK reports as NoResult
        assertEquals("GalleRexError" to """{"message":"No result"}""", events.single())
        assertTrue(rnActivity.isFinishing)
    }

    @Test
    fun mountRejectsMissingOrUnreadableSettings() {
        // With no settings set at all, the mount is rejected.
        assertEquals("MOUNT_ERROR", call { module.mount(it) })
        // These settings have no token and no countries; only the second mount's rejection is
        // checked.
        call { module.setSettings(JavaOnlyMap.of("clientID", "client-1", "stages", JavaOnlyArray.of("welcome")), it) }
        assertEquals("MOUNT_ERROR", call { module.mount(it) })
        // Neither rejected mount may start an activity from the host.
        assertTrue(shadowOf(host).nextStartedActivity == null)
    }
}
