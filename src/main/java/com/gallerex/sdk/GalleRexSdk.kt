/*
 * Turns a caller's flow configuration into a validated stage list and a settings model, stores
 * them in shared state, and starts MainSdkActivity through an activity-result contract. The
 * contract passes the client id and token as intent extras and reads a parcelable Result back.
 * There are three ways in: a Composable that registers a launcher and runs a side effect,
 * extension functions on ComponentActivity and Fragment that return a launcher, and a Builder that
 * gathers settings before start. Stage setup runs in an IO coroutine. updateStageList runs before
 * updateSdkSettings, so a stage list that fails validation also leaves the settings unwritten.
 */
package com.gallerex.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.common.data.BaseSdkFlow
import com.gallerex.sdk.common.data.ClientAuth
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.common.data.SdkFlow
import com.gallerex.sdk.common.data.SdkLanguage
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.di.RepositoryLocator
import com.gallerex.sdk.di.ServiceLocator
import com.gallerex.sdk.domain.model.SdkSettingModel
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.MainSdkActivity
import com.gallerex.sdk.presentation.theme.LookAndFeel
import com.gallerex.sdk.presentation.theme.SdkColors
import com.gallerex.sdk.presentation.theme.UIInterfaceStyle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A singleton, so the stage list, settings and SdkConfig values it writes are shared by every
 * launch in the process.
 */
object GalleRexSdk {

    /**
     * Initiate launching of SDK session
     */
    @Composable
    fun RunGalleRexSdk(clientAuth: ClientAuth, callback: (result: Result?) -> Unit) {
        // Delegates with identityFlow as the flow configuration; everything else behaves as in
        // SetupAndRunGalleRexSdk.
        SetupAndRunGalleRexSdk(clientAuth, identityFlow, callback)
    }

    /**
     * Initiate launching of SDK session
     */
    @Composable
    fun SetupAndRunGalleRexSdk(
        clientAuth: ClientAuth,
        flow: (SdkFlow) -> SdkFlow,
        callback: (result: Result?) -> Unit
    ) {
        // The handler is built with the caller's callback and joined to the scope's context below.
        // Uncaught exceptions from the stage setup coroutine then go to this handler instead of
        // the thread's default handler.
        val exceptionHandler = SdkExceptionHandler(CoroutineExceptionHandler.Key, callback)
        // rememberCoroutineScope keeps one scope across recompositions and cancels it when this
        // call leaves the composition; the lambda supplies its IO context.
        val scope = rememberCoroutineScope { Dispatchers.IO + exceptionHandler }
        // Returns at once: the flow lambda and stage validation run later on the scope's IO
        // thread.
        setStagesInternalApi(
            flow = flow,
            clientAuth.clientId,
            clientAuth.token,
            scope = scope
        )
        // Requires the composition's context to be an Activity itself; any other Context, such as
        // a wrapper, makes this cast throw.
        val context = LocalContext.current as Activity
        SdkConfig.sessionId = context.packageName

        // The launcher is remembered across recompositions, and each parsed Result, or null, is
        // handed straight to the callback.
        val launcher = rememberLauncherForActivityResult(
            contract = SdkResultContract(),
            onResult = callback
        )

        // SideEffect runs the given effect after every successful composition of this function,
        // not just the first.
        SideEffect(LaunchSdkLambda(launcher, clientAuth))
    }

    /**
     * Initiate launching of SDK session
     */
    fun ComponentActivity.galleRexSdkLauncher(
        callback: (result: Result?) -> Unit
    ) = setupGalleRexSdkLauncher(retryIdentityFlow, callback)

    /**
     * Applies the flow lambda to a fresh BaseSdkFlow and then publishes its stages and settings.
     * With the default arguments the scope is a new one with no exception handler, so a validation
     * failure is not passed to any callback.
     */
    fun setStagesInternalApi(
        flow: (SdkFlow) -> SdkFlow,
        clientId: String = "",
        authToken: String = "",
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    ) {
        scope.launch {
            // The lambda must hand back a BaseSdkFlow; any other SdkFlow implementation makes this
            // cast throw inside the coroutine.
            val sdkFlow = flow(BaseSdkFlow()) as BaseSdkFlow
            // The stage list is validated and stored first. If it throws, the next line is skipped
            // and the previous settings remain.
            updateStageList(sdkFlow.stages)
            updateSdkSettings(sdkFlow)
        }
    }

    /**
     * Copies the flow's branding, event and white-label options into one SdkSettingModel. Each
     * retry limit comes from the first stage of that type, or is null when the list has none. For
     * example, with Document(retryLimit 2) followed by Document(retryLimit 5), the document limit
     * is 2.
     */
    internal fun updateSdkSettings(flow: BaseSdkFlow) {
        // repositoryLazyC is a Lazy, so the repository is created on first use here, on the IO
        // thread that runs the flow.
        RepositoryLocator.repositoryLazyC.value.updateSdkSettings(
            SdkSettingModel(
                flow.customLogoResourceId,
                flow.brandTextResourceId,
                flow.brandTextString,
                flow.isGalleRexLogoHidden,
                flow.isEventHandlerEnabled,
                flow.isWhiteLabeled,
                flow.customEventCallback,
                (flow.stages.firstOrNull { it is Stage.CustomStage.Document } as Stage.CustomStage.Document?)?.retryLimit,
                (flow.stages.firstOrNull { it is Stage.CustomStage.ProofOfAddress } as Stage.CustomStage.ProofOfAddress?)?.retryLimit,
                (flow.stages.firstOrNull { it is Stage.CustomStage.SelfiePhoto } as Stage.CustomStage.SelfiePhoto?)?.retryLimit,
                (flow.stages.firstOrNull { it is Stage.CustomStage.SelfieVideo } as Stage.CustomStage.SelfieVideo?)?.retryLimit
            )
        )
    }

    /**
     * Checks the stages and then replaces the contents of the shared stage history. Multiple
     * Document stages are reordered by StageOrderComparator; any other list is stored in the given
     * order.
     */
    internal fun updateStageList(stages: List<Stage>) {
        // The shared list is changed in place, so anyone already holding
        // StageNavigator.stageHistory sees the new stages. This only works if that list is mutable
        // at runtime.
        val stageList = StageNavigator.stageHistory as MutableList<Stage>
        // Document stages may repeat, every other stage may be added only once
        val duplicates = ListGrouping(ArrayList(stages.filterNot { it is Stage.CustomStage.Document }))
            .eachCount()
            .filter { it.value > 1 }
        // Any group counted more than once rejects the whole update. Because this happens before
        // the clear below, the previous stage list stays in place.
        if (duplicates.isNotEmpty()) {
            throw BaseSdkFlow.GalleRexSDKException.DuplicateStages
        }
        // Every further Document stage is ordered after the previous one
        if (stages.filterIsInstance<Stage.CustomStage.Document>().size >= 2) {
            // drop(1) skips the first Document. For three Documents, the second gets sortOrder +=
            // 1 and the third gets += 2. This changes the caller's stage objects before the
            // conflict check below, and the increments add up again if the same objects are passed
            // a second time.
            stages.filterIsInstance<Stage.CustomStage.Document>().drop(1).forEachIndexed { index, document ->
                document.sortOrder += index + 1
            }
        }
        // Only one selfie stage, photo or video, is allowed
        if (stages.filter { it is Stage.CustomStage.SelfiePhoto || it is Stage.CustomStage.SelfieVideo }.size >= 2) {
            // Thrown for any two or more selfie stages, whether photo plus video or two of one
            // kind.
            throw BaseSdkFlow.GalleRexSDKException.ConflictingStages
        }
        // Validation is finished by this point, so the list is cleared only for stages that passed
        // every check.
        stageList.clear()
        if (stages.filterIsInstance<Stage.CustomStage.Document>().size >= 2) {
            // sortedWith returns a new sorted list and is stable, so stages that compare equal
            // keep their input order.
            stageList.addAll(stages.sortedWith(StageOrderComparator()))
            return
        }
        // With zero or one Document stage the caller's order is kept as given. An empty input
        // leaves the history empty.
        stageList.addAll(stages)
    }

    /**
     * Stage setup uses the default scope, so errors from it are not sent to callback.
     * registerForActivityResult must be called before the activity reaches STARTED, which AndroidX
     * enforces by throwing.
     */
    fun ComponentActivity.setupGalleRexSdkLauncher(
        flow: (SdkFlow) -> SdkFlow,
        callback: (result: Result?) -> Unit
    ): ActivityResultLauncher<ClientAuth> {
        setStagesInternalApi(flow = flow)
        return registerForActivityResult(
            contract = SdkResultContract(),
            callback
        )
    }

    /**
     * Delegates with passSdkFlow as the flow configuration.
     */
    fun Fragment.galleRexSdkLauncher(
        callback: (result: Result?) -> Unit
    ) = setupGalleRexSdkLauncher(passSdkFlow, callback)

    /**
     * Configure SDK session
     */
    fun Fragment.setupGalleRexSdkLauncher(
        flow: (SdkFlow) -> SdkFlow,
        callback: (result: Result?) -> Unit
    ): ActivityResultLauncher<ClientAuth> {
        // Same as the activity variant. AndroidX requires this registration to happen before the
        // fragment is created, for example as a property initializer or in onCreate.
        GalleRexSdk.setStagesInternalApi(flow)
        return registerForActivityResult(
            contract = SdkResultContract(),
            callback
        )
    }

    /**
     * Contract
     */
    class SdkResultContract :
        ActivityResultContract<ClientAuth, Result?>() {

        companion object {
            /**
             * These extra keys are the only channel for the client id and token into
             * MainSdkActivity, which has to read the same names.
             */
            const val COMPLY_CUBE_CLIENT_ID: String = "COMPLY_CUBE_CLIENT_ID"
            const val CLIENT_JWT_TOKEN: String = "SDK_AUTHORIZATION_TOKEN"
        }

        /**
         * An explicit intent to the SDK activity. Only the token and client id from ClientAuth
         * travel with it.
         */
        override fun createIntent(context: Context, input: ClientAuth): Intent {
            Log.i("GalleRexSDK", "createIntent()")
            return Intent(
                context,
                MainSdkActivity::class.java
            ).putExtra(CLIENT_JWT_TOKEN, input.token)
                .putExtra(COMPLY_CUBE_CLIENT_ID, input.clientId)
        }

        /**
         * Returns null for every result code other than RESULT_OK, cancellation included. With
         * RESULT_OK it can still return null when the intent or its "SDK_RESULT" extra is missing;
         * each case is only logged.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Result? {
            if (resultCode == Activity.RESULT_OK) {
                if (intent == null) {
                    Log.e("GalleRexSDK", "parseResult() -> RESULT_OK: intent is NULL")
                }
                val result = intent?.let {
                    // API 33 and newer use the class-typed getter; older versions fall back to the
                    // deprecated generic one.
                    if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra("SDK_RESULT", Result::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Result>("SDK_RESULT")
                    }
                }
                if (result == null) {
                    Log.e(
                        "GalleRexSDK",
                        "parseResult() -> RESULT_OK: getResult() returns NULL"
                    )
                } else {
                    Log.i(
                        "GalleRexSDK",
                        "parseResult() -> RESULT_OK: getResult() returns $result"
                    )
                }
                return result
            }
            Log.e("GalleRexSDK", "parseResult() -> $resultCode")
            return null
        }
    }

    /**
     * Collects options into its own BaseSdkFlow through chained with* calls and starts the session
     * with start. Because the launcher is registered in the constructor, a Builder must be created
     * while registration is still allowed for its host.
     */
    class Builder : SdkMarker {

        /**
         * Each Builder has its own flow, so settings made on one builder do not reach another
         * builder's session.
         */
        internal val flow: BaseSdkFlow = BaseSdkFlow()
        internal val launcher: ActivityResultLauncher<ClientAuth>
        private val callback: (result: Result?) -> Unit

        /**
         * Registers the result launcher at construction and records the package name as
         * SdkConfig.sessionId, overwriting any earlier value.
         */
        constructor(componentActivity: ComponentActivity, callback: (result: Result?) -> Unit) {
            this.callback = callback
            launcher = componentActivity.registerForActivityResult(
                contract = SdkResultContract(),
                callback
            )
            SdkConfig.sessionId = componentActivity.packageName
            Log.i("GalleRexSdk", "packageName: ${SdkConfig.sessionId}")
        }

        constructor(fragment: Fragment, callback: (result: Result?) -> Unit) {
            this.callback = callback
            launcher = fragment.registerForActivityResult(
                contract = SdkResultContract(),
                callback
            )
            // requireContext throws if the fragment is not yet attached to a context.
            SdkConfig.sessionId = fragment.requireContext().packageName
            Log.i("GalleRexSdk", "packageName: ${SdkConfig.sessionId}")
        }

        override fun start(clientAuth: ClientAuth) {
            // Stages and settings are stored before the launch so the session starts with them. If
            // stage validation throws, the launch is never reached and the error goes to the
            // callback, as in SetupAndRunGalleRexSdk.
            // A workflow id takes the stages from the backend's workflow session instead.
            CoroutineScope(Dispatchers.IO + SdkExceptionHandler(CoroutineExceptionHandler.Key, callback)).launch {
                sdkSetupCoroutine(this@Builder, clientAuth)
            }
        }


        /**
         * Each with* method changes this builder's flow and returns the same builder, so calls can
         * be chained in any order. A later call to the same setter goes through to the flow again.
         */
        override fun withBrandLogo(@DrawableRes resourceId: Int): SdkMarker = apply { flow.setBrandLogo(resourceId = resourceId) }


        override fun withBrandText(@StringRes resourceId: Int): SdkMarker = apply { flow.setBrandText(resourceId = resourceId) }

        override fun withBrandText(brandString: String): SdkMarker = apply { flow.setBrandText(brandString) }

        override fun withCountries(vararg countries: Country): SdkMarker = apply { flow.setCountries(*countries) }

        override fun withCustomColors(customColors: SdkColors): SdkMarker =
            apply { flow.setCustomColors(customColors) }

        override fun withCustomLanguage(sdkLanguage: SdkLanguage): SdkMarker = apply { flow.setLanguage(sdkLanguage) }

        override fun withEventHandler(enable: Boolean, eventCallback: ((AnalyticsEvent) -> Unit)): SdkMarker =
            apply { flow.withEventHandler(enable = enable, eventCallback = eventCallback) }

        override fun withGuidance(enable: Boolean): SdkMarker = apply { flow.showGuidance(enable = enable) }

        override fun withHiddenGalleRexLogo(hide: Boolean): SdkMarker =
            apply { flow.hideGalleRexLogo(hide = hide) }

        override fun withLiveCapture(enable: Boolean): SdkMarker = apply { flow.liveCapture(enable = enable) }

        /**
         * isDarkMode overrides uiInterfaceStyle. The style, border radius and animation flag are
         * written to global SdkConfig right away, not to this builder's flow.
         */
        override fun withLookAndFeel(lookAndFeel: LookAndFeel): SdkMarker {
            val newStyle = if (lookAndFeel.isDarkMode) {
                UIInterfaceStyle.DARK
            } else {
                lookAndFeel.uiInterfaceStyle
            }
            SdkConfig.interfaceStyle = newStyle
            SdkConfig.spacing = lookAndFeel.borderRadius
            SdkConfig.enableAnimation = lookAndFeel.enableAnimations
            // Colors are sent to the flow only if at least one colour field is set. When none is
            // set, the flow's colors stay as an earlier withCustomColors left them.
            if (lookAndFeel.primaryButtonColor != null || lookAndFeel.primaryButtonBgColor != null || lookAndFeel.primaryButtonTextColor != null || lookAndFeel.primaryButtonBorderColor != null || lookAndFeel.secondaryButtonColor != null || lookAndFeel.secondaryButtonBgColor != null || lookAndFeel.secondaryButtonTextColor != null || lookAndFeel.secondaryButtonBorderColor != null || lookAndFeel.documentSelectorColor != null || lookAndFeel.documentSelectorBorderColor != null || lookAndFeel.documentSelectorIconColor != null || lookAndFeel.documentSelectorTitleTextColor != null || lookAndFeel.documentSelectorDescriptionTextColor != null || lookAndFeel.documentTypeSelectorBgColor != null || lookAndFeel.documentTypeSelectorBorderColor != null || lookAndFeel.documentTypeSelectorIconColor != null || lookAndFeel.documentTypeSelectorTitleTextColor != null || lookAndFeel.documentTypeSelectorDescriptionTextColor != null || lookAndFeel.infoPanelBgColor != null || lookAndFeel.infoPanelColor != null || lookAndFeel.infoPanelIconColor != null || lookAndFeel.infoPanelTitleTextColor != null || lookAndFeel.infoPanelDescriptionTextColor != null || lookAndFeel.infoPopupColor != null || lookAndFeel.infoPopupIconColor != null || lookAndFeel.infoPopupTitleTextColor != null || lookAndFeel.infoPopupDescriptionTextColor != null || lookAndFeel.errorPanelBgColor != null || lookAndFeel.errorPanelColor != null || lookAndFeel.errorPanelIconColor != null || lookAndFeel.errorPanelTitleTextColor != null || lookAndFeel.errorPanelDescriptionTextColor != null || lookAndFeel.errorPopupColor != null || lookAndFeel.errorPopupIconColor != null || lookAndFeel.errorPopupTitleTextColor != null || lookAndFeel.errorPopupDescriptionTextColor != null || lookAndFeel.cameraButtonColor != null || lookAndFeel.bodyTextColor != null || lookAndFeel.headingTextColor != null || lookAndFeel.subheadingTextColor != null || lookAndFeel.backgroundColor != null || lookAndFeel.backgroundContentColor != null || lookAndFeel.backgroundContentContrastColor != null || lookAndFeel.backgroundDividerColor != null || lookAndFeel.editTextColor != null) {
                // Each field takes the first non-null value along its chain. For example, if
                // infoPanelBgColor and infoPanelColor are null and infoPopupColor is set,
                // infoPopupColor becomes the info panel background.
                flow.setCustomColors(
                    SdkColors(
                        primaryButtonColor = lookAndFeel.primaryButtonColor
                            ?: lookAndFeel.primaryButtonBgColor,
                        primaryButtonTextColor = lookAndFeel.primaryButtonTextColor,
                        primaryButtonBorderColor = lookAndFeel.primaryButtonBorderColor,
                        secondaryButtonColor = lookAndFeel.secondaryButtonColor
                            ?: lookAndFeel.secondaryButtonBgColor,
                        secondaryButtonTextColor = lookAndFeel.secondaryButtonTextColor,
                        secondaryButtonBorderColor = lookAndFeel.secondaryButtonBorderColor,
                        documentSelectorColor = lookAndFeel.documentSelectorColor
                            ?: lookAndFeel.documentTypeSelectorBgColor,
                        documentSelectorBorderColor = lookAndFeel.documentSelectorBorderColor
                            ?: lookAndFeel.documentTypeSelectorBorderColor,
                        documentSelectorIconColor = lookAndFeel.documentSelectorIconColor
                            ?: lookAndFeel.documentTypeSelectorIconColor,
                        documentSelectorTitleTextColor = lookAndFeel.documentSelectorTitleTextColor
                            ?: lookAndFeel.documentTypeSelectorTitleTextColor,
                        documentSelectorDescriptionTextColor = lookAndFeel.documentSelectorDescriptionTextColor
                            ?: lookAndFeel.documentTypeSelectorDescriptionTextColor,
                        infoPanelBgColor = lookAndFeel.infoPanelBgColor
                            ?: lookAndFeel.infoPanelColor ?: lookAndFeel.infoPopupColor,
                        infoPanelIconColor = lookAndFeel.infoPanelIconColor
                            ?: lookAndFeel.infoPopupIconColor,
                        infoPanelTitleTextColor = lookAndFeel.infoPanelTitleTextColor
                            ?: lookAndFeel.infoPopupTitleTextColor,
                        infoPanelDescriptionTextColor = lookAndFeel.infoPanelDescriptionTextColor
                            ?: lookAndFeel.infoPopupDescriptionTextColor,
                        errorPanelBgColor = lookAndFeel.errorPanelBgColor
                            ?: lookAndFeel.errorPanelColor ?: lookAndFeel.errorPopupColor,
                        errorPanelIconColor = lookAndFeel.errorPanelIconColor
                            ?: lookAndFeel.errorPopupIconColor,
                        errorPanelTitleTextColor = lookAndFeel.errorPanelTitleTextColor
                            ?: lookAndFeel.errorPopupTitleTextColor,
                        errorPanelDescriptionTextColor = lookAndFeel.errorPanelDescriptionTextColor
                            ?: lookAndFeel.errorPopupDescriptionTextColor,
                        cameraButtonColor = lookAndFeel.cameraButtonColor,
                        bodyTextColor = lookAndFeel.bodyTextColor,
                        headingTextColor = lookAndFeel.headingTextColor,
                        subheadingTextColor = lookAndFeel.subheadingTextColor,
                        backgroundColor = lookAndFeel.backgroundColor,
                        backgroundContentColor = lookAndFeel.backgroundContentColor,
                        backgroundContentContrastColor = lookAndFeel.backgroundContentContrastColor,
                        backgroundDividerColor = lookAndFeel.backgroundDividerColor,
                        editTextColor = lookAndFeel.editTextColor
                    )
                )
            }
            return this
        }

        override fun withMlAssistant(enable: Boolean): SdkMarker = apply { flow.enableMlAssistant(enable) }

        override fun withRetryLimit(count: Int): SdkMarker = apply { flow.retryLimit(count) }

        /**
         * The signature requires at least one stage. Duplicate and conflict checks happen only
         * when the stages reach updateStageList, not here.
         */
        override fun withStages(stage: Stage, vararg stages: Stage): SdkMarker =
            apply { flow.setStages(stage, *stages) }

        override fun withWhitelabel(enable: Boolean): SdkMarker = apply { flow.enableWhiteLabeling(enable) }

        override fun withWorkflowId(workflowId: String): SdkMarker = apply { flow.setWorkFlowId(workflowId) }
    }

}
