/*
 * An activity that hosts the SDK's Compose UI. onCreate runs in a fixed order: window feature,
 * portrait lock, an error exit when recreated from saved state, Sentry setup, a root check that
 * exits with GalleRexErrorCode.JailBroken, locale selection from SdkConfig.language or the device
 * default, and finally the content. The companion configures Sentry and filters its events so that
 * only reports tied to SDK code are sent. onDestroy shuts down the shared analytics, deletes the
 * temp file and ends the Sentry session.
 */
package com.gallerex.sdk.presentation

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.gallerex.sdk.SdkConfig
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.domain.usecase.common.TempFileCleaner
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.utils.setLocale
import com.scottyab.rootbeer.RootBeer
import io.sentry.Hint
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.replay.maskAllImages
import io.sentry.android.replay.maskAllText
import io.sentry.protocol.SentryStackFrame
import java.util.Locale

class MainSdkActivity : ComponentActivity() {

    /**
     * The viewModels() delegate creates the view model lazily and scopes it to this activity, so
     * the same instance survives configuration changes.
     */
    internal val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate and before any content is set, because Android
        // rejects window features requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val packageName = applicationContext.packageName

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // A non-null bundle means the activity is being recreated rather than launched fresh, so
        // the flow ends with an error instead of resuming.
        if (savedInstanceState != null) {
            finishWithError(
                this,
                GalleRexErrorCode.Unknown,
                "PRECESS KILLED BY OS"
            )
            return
        }

        SentryAndroid.init(this) { options ->
            configureSentry(packageName, options)
        }

        val rootBeer = RootBeer(this)

        if (rootBeer.isRooted) {
            finishWithError(this, GalleRexErrorCode.JailBroken, "DEVICE IS ROOTED")
            return
        }

        // When no language is configured, the device's default locale is applied.
        SdkConfig.language?.let { val locale = it.locale()
            locale.let { it1 ->
            setLocale(
            it1
        )
        } }?: run {
             setLocale(Locale.getDefault())
        }

        setContent(content =  { ActivityContentLambda(this).renderContent() })
    }

    companion object {
        private fun configureSentry(packageName: String, options: SentryAndroidOptions) {
            // The project's DSN comes from the system property gallerex.sentry.dsn; unset, the
            // placeholder is not a valid DSN and reporting stays off.
            options.dsn = System.getProperty("gallerex.sentry.dsn", "")
            options.environment = "production"
            options.setTag("gallerex.sdk.version", "1.4.16.274")
            options.setTag("Application Name", packageName)
            options.isAttachAnrThreadDump = true
            // Frames from packages with this prefix are marked in-app, which containsSdkFrame
            // relies on.
            options.addInAppInclude("com.gallerex")
            // Replays are kept for every session that has an error and for about one in ten
            // sessions overall, with all text and images masked.
            options.sessionReplay.apply {
                onErrorSampleRate = 1.0
                sessionSampleRate = 0.10
                maskAllText = true
                maskAllImages = true
            }
            options.beforeSend =
                SentryOptions.BeforeSendCallback { event, hint ->
                    filterSentryEvent(
                        event,
                        hint
                    )
                }
        }

        /**
         * Returning null drops the event. A DEBUG event is dropped whatever its frames. Any other
         * event is kept only if some exception or thread stack contains an SDK frame. For example,
         * an ERROR event whose exception has a frame in a com.gallerex module is sent, while one
         * with no exceptions and no threads is dropped.
         */
        private fun filterSentryEvent(event: SentryEvent, hint: Hint?): SentryEvent? {
            val crashedFromSdk = event.exceptions
                ?.any { containsSdkFrame(it.stacktrace?.frames) } == true

            val threadDumpFromSdk = event.threads
                ?.any { containsSdkFrame(it.stacktrace?.frames) } == true

            val relatedToCrash = crashedFromSdk || threadDumpFromSdk

            return if (event.level == SentryLevel.DEBUG || !relatedToCrash) {
                null
            } else {
                event
            }
        }

        /**
         * A frame counts if it is marked in-app (see addInAppInclude) or its module starts with
         * "com.gallerex". A null or empty frame list counts as none.
         */
        private fun containsSdkFrame(frames: List<SentryStackFrame>?): Boolean {
            if (frames.isNullOrEmpty()) return false

            return frames.any { frame ->
                (frame.isInApp == true) || (frame.module?.startsWith("com.gallerex") == true)
            }
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The default back handling runs first, then the view model's navigateBack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.navigateBack()
    }

    override fun onDestroy() {
        // The analytics instance is shared through BaseViewModel and may be null. Any failure
        // while deleting the temp file is ignored.
        BaseViewModel.analytics?.shutdown()

        try {
            TempFileCleaner.tempFile.delete()
        } catch (_: Exception) {
        }

        try {
            // Any failure while ending the session is reported and logged, and close runs again in
            // finally either way.
            Sentry.endSession()
            Sentry.close()
        } catch (exception: Exception) {
            Sentry.captureException(exception)
            Log.d("GalleRexSDK", "MainSdkActivity -> onDestroy(): Sentry did not close")
        } finally {
            Sentry.close()
        }

        super.onDestroy()
    }
}
