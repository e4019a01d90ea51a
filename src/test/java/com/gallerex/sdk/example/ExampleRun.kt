package com.gallerex.sdk.example

import android.Manifest
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import com.gallerex.backend.BackendStandIn
import com.gallerex.sdk.common.data.ClientAuth
import com.gallerex.sdk.presentation.MainSdkActivity
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Base64

/** Runs the example host against the backend stand-in and prints each screen and the result. */
@RunWith(RobolectricTestRunner::class)
class ExampleRun {
    @get:Rule
    val compose = createEmptyComposeRule()
    // the session token is a JWT whose claims carry the API settings
    private val token = listOf("""{"alg":"none"}""", """{"urls":{"api":"https://api.gallerex.test"},"options":{}}""", "sig")
        .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
    private val backend = BackendStandIn(
        clientId = "client-1", token = token, supportedDocuments = emptyMap(),
        countryConfig = JsonObject(emptyMap()), consentPages = mapOf("en_US" to "<p>Terms of the check</p>"),
    )

    @Before
    fun start() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        RuntimeEnvironment.getApplication().contentResolver.getType(Uri.parse("content://com.gallerex.sdk.initializer"))
        System.setProperty("gallerex.backend", backend.start())
        // the permissions Android grants at install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("gallerex.backend")
    }

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle(); Thread.sleep(50) }

    @Test
    fun welcomeConsentComplete() {
        val host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup().get()
        host.sdk.start(ClientAuth("client-1", token))
        var started = shadowOf(host).nextStartedActivityForResult
        while (started == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); started = shadowOf(host).nextStartedActivityForResult }
        val scenario = ActivityScenario.launchActivityForResult<MainSdkActivity>(started.intent)
        settle()
        println(compose.onRoot().printToString())
        compose.onNodeWithText("Start").performClick()
        settle()
        println(compose.onRoot().printToString())
    }
}
