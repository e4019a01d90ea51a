/*
 * Checks the public entry point from the host's side. GalleRexSdk.Builder refuses a stage list by
 * returning Result.Error without launching anything. SdkResultContract puts the credentials in its
 * intent and reads the result back only on RESULT_OK. startWith builds a host that is created but
 * not started, starts the SDK with the given stages, and polls the main looper until the callback
 * has a result.
 */
package com.gallerex.sdk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import androidx.activity.ComponentActivity
import com.gallerex.sdk.common.data.ClientAuth
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.presentation.MainSdkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host's side of the public API: stage rules at start, and the launch contract. */
@RunWith(RobolectricTestRunner::class)
class PublicApiTest {
    private fun startWith(vararg stages: Stage): Pair<ComponentActivity, Result?> {
        // the builder registers for the result, which an activity allows only before it starts
        val host = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        var result: Result? = null
        GalleRexSdk.Builder(host) { result = it }
            .withStages(stages.first(), *stages.drop(1).toTypedArray())
            .start(ClientAuth("client-1", "token-1"))
        // start() checks the stages on a background coroutine
        repeat(100) { if (result == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // The result is still null if the callback did not run within the 100 tries of 20 ms,
        // about two seconds.
        return host to result
    }

    @Test
    fun stageSetsTheSdkRefusesNeverLaunch() {
        // the same stage twice, whatever its texts
        val (host, duplicate) = startWith(Stage.DefaultStage.Welcome(), Stage.DefaultStage.Welcome(title = "Hi"))
        // Two Welcome stages count as duplicates even with different titles. The error comes back
        // with no activity started for a result.
        assertTrue(duplicate is Result.Error)
        assertNull(shadowOf(host).nextStartedActivityForResult)
        // a photo and a video selfie together
        val (_, conflicting) = startWith(Stage.CustomStage.SelfiePhoto(), Stage.CustomStage.SelfieVideo())
        assertTrue(conflicting is Result.Error)
    }

    @Test
    fun theContractCarriesTheCredentialsAndTheResult() {
        val contract = GalleRexSdk.SdkResultContract()
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), ClientAuth("client-1", "token-1"))
        assertEquals(MainSdkActivity::class.java.name, intent.component!!.className)
        assertEquals("token-1", intent.getStringExtra(GalleRexSdk.SdkResultContract.CLIENT_JWT_TOKEN))
        assertEquals("client-1", intent.getStringExtra(GalleRexSdk.SdkResultContract.COMPLY_CUBE_CLIENT_ID))
        // The result travels as a Parcelable under the "SDK_RESULT" extra. parseResult reads it
        // for RESULT_OK and gives null for RESULT_CANCELED, even when the same data is present.
        val back = Intent().putExtra("SDK_RESULT", Result.Canceled as Parcelable)
        assertEquals(Result.Canceled, contract.parseResult(Activity.RESULT_OK, back))
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, back))
    }
}
