/*
 * A base for SDK view models that holds a Compose state of BaseSdkViewState. At construction it
 * starts two flows on viewModelScope that combine remote and local settings: one feeds the bottom
 * bar logo through ModelUpdateLambda, the other feeds the white-label flag through
 * LoadingStateUpdater. The companion keeps process-wide state shared by every instance, namely the
 * navigation controller, lastScreen and the Segment client, and most instance methods forward to
 * it. navHostController must be assigned before any navigation call. trackAnalyticsEvent sends API
 * events only while StageNavigator has a session, and trackEvent goes to Segment and, when
 * enabled, to a custom callback.
 */
package com.gallerex.sdk.presentation.common

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.gallerex.sdk.finishSdkFlow
import com.gallerex.sdk.analytics.core.AnalyticsContextProvider
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.analytics.factory.AnalyticsEventFactory
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.analytics.model.Metrics
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.data.local.repository.StateFlowAdapter
import com.gallerex.sdk.data.local.repository.StateFlowMapper
import com.gallerex.sdk.data.local.repository.StateRepositoryImpl
import com.gallerex.sdk.data.remote.repository.RemoteRepository
import com.gallerex.sdk.di.RepositoryLocator
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.domain.model.ResourceContent
import com.gallerex.sdk.domain.usecase.common.ModelFlagLambda
import com.gallerex.sdk.domain.usecase.common.ResolveResultLambda
import com.gallerex.sdk.navigation.CancelVerificationDialog
import com.gallerex.sdk.navigation.DocumentPermissionCamera
import com.gallerex.sdk.navigation.NavigationRouter
import com.gallerex.sdk.navigation.NoInternetConnectionDialog
import com.gallerex.sdk.navigation.ProofOfAddressPermissionCamera
import com.gallerex.sdk.navigation.ProofOfAddressPermissionDisk
import com.gallerex.sdk.navigation.SelfiePhotoPermissionCamera
import com.gallerex.sdk.navigation.SelfiePhotoPermissionDisk
import com.gallerex.sdk.navigation.SelfieVideoPermissionCamera
import com.gallerex.sdk.navigation.SelfieVideoPermissionMic
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.navigation.WelcomeScreen
import com.segment.analytics.Analytics
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.UUID

open class BaseViewModel(val savedState: SavedStateHandle) : ViewModel() {
    /**
     * Starts out loading with an EmptyContent logo until the settings flows in init fill in the
     * logo and the white-label flag.
     */
    var uiStateHolder = mutableStateOf(
        BaseSdkViewState(
            isLoading = true,
            bottomBarLogo = EmptyContent
        )
    )
    /**
     * Bound once at construction; attachActivity resets the value of this same holder.
     */
    val uiState = uiStateHolder

    /**
     * The getter reads the current state on each access, so it always reflects the latest
     * updateUiState call.
     */
    val uiData get() = uiState.value.data

    init {
        // combine emits once both sources have emitted and again on every later change to either;
        // the casts throw ClassCastException if the locator supplies other repository
        // implementations.
        val bottomBarLogo = UseCaseLocator.globalUseCases.value.getBottomBarLogo
        (bottomBarLogo.apiSettingsRepository as RemoteRepository).state.asStateFlow()
            .combine(
                StateFlowAdapter((bottomBarLogo.sdkSettingsRepository as StateRepositoryImpl).state),
                ResolveResultLambda()::invoke
            )
            .onEach(ModelUpdateLambda(this))
            .launchIn(viewModelScope)

        // LoadingStateUpdater calls updateUiState without isLoading, and that parameter defaults
        // to false, so each white-label emission also ends the loading state.
        val isWhiteLabeled = UseCaseLocator.globalUseCases.value.isWhiteLabeled
        (isWhiteLabeled.apiSettingsRepository as RemoteRepository).state.asStateFlow()
            .combine(
                StateFlowMapper((isWhiteLabeled.sdkSettingsRepository as StateRepositoryImpl).state),
                ModelFlagLambda()::invoke
            )
                .onEach(LoadingStateUpdater(viewModel = this)).launchIn(viewModelScope)
    }


    /**
     * Without a session id the event is dropped entirely, and its start timestamp stays in
     * EventRegistry.entries.
     */
    fun trackAnalyticsEvent(event: AnalyticsEvent2) {
        if (StageNavigator.sessionId != null) {
            // Create factory instance
            val analyticsEventFactory = AnalyticsEventFactory(
                AnalyticsContextProvider()
            )

            // The start time is removed as it is read, so only the first event of that name gets a
            // duration: recorded at 10000 and tracked at 12500 gives 2500, and a second event with
            // the same name gives 0.
            val metrics = Metrics(
                taskElapsedTimeMilliseconds = EventRegistry.entries.remove(event.name)
                    ?.let { System.currentTimeMillis() - it } ?: 0L
            )

            // Create and send event
            viewModelScope.launch(
                block = SendAnalyticsEventLambda(
                    event = analyticsEventFactory.createEvent(
                        UUID.randomUUID().toString(),
                        event.name,
                        "${StageNavigator.previousStageId}",
                        StageNavigator.clientId,
                        StageNavigator.sessionId,
                        StageNavigator.retryCount,
                        StageNavigator.lastStageId,
                        metrics
                    )
                )
            )
        }
    }

    /**
     * A null activity leaves everything untouched; otherwise the flow is finished and lastScreen
     * is cleared for every view model, since it lives in the companion.
     */
    fun attachActivity(activity: Activity?) {
        if (activity != null) {
            finishSdkFlow(activity)
            // Resets the state in the existing holder, so observers keep seeing updates.
            uiStateHolder.value = BaseSdkViewState()
            lastScreen = ""
        }
    }

    // The companion's operations, for callers that hold a view model.
    fun updateUiState(
        isLoading: Boolean? = false,
        data: Any? = null,
        error: CommonResult? = null,
        bottomBarLogo: ResourceContent? = null,
        isWhiteLabeled: Boolean? = null
    ) = updateUiState(this, isLoading, data, error, bottomBarLogo, isWhiteLabeled)

    fun requireNavHostController(): NavHostController = Companion.requireNavHostController()

    fun navigateBack() = Companion.navigateBack()

    /**
     * Behaves exactly like navigateBack.
     */
    fun onBackButtonClick() = Companion.navigateBack()

    /** Closing a screen asks first whether to cancel the verification. */
    fun onClose() = requireNavHostController().navigate(CancelVerificationDialog.route)

    fun navigateToMain() = Companion.navigateToMain()

    fun trackEvent(event: AnalyticsEvent) = Companion.trackEvent(event)

    fun handleError(activity: Activity?, error: CommonResult?) = Companion.handleError(activity, error)

    companion object {
        // Shared by all view models; every navigation method throws
        // UninitializedPropertyAccessException until this is assigned.
        lateinit var navHostController: NavHostController
        var sessionId = ""
        // Cleared by attachActivity when the SDK flow finishes.
        var lastScreen = ""

        // While this is null, trackEvent skips the Segment call but can still invoke the custom
        // callback.
        var analytics: Analytics? = null
        var sdkEnabled = false

        fun requireNavHostController(): NavHostController = navHostController

        fun navigateBack() {
            // With no previous entry there is nothing to pop, so the stage flow restarts from its
            // start instead.
            val route = navHostController.previousBackStackEntry?.destination?.route
                ?: run {
                    StageNavigator.stageHistory
                    StageNavigator.navigateToStart(requireNavHostController())
                    return
                }

            // A Welcome screen that StageNavigator added automatically is not returned to; back
            // from the next screen restarts the flow instead.
            if (navHostController.previousBackStackEntry?.destination?.route == WelcomeScreen.route &&
                StageNavigator.stageHistory.filterIsInstance<Stage.DefaultStage.Welcome>()
                    .firstOrNull()?.autoAdded == true
            ) {
                StageNavigator.navigateToStart(requireNavHostController())
                return
            }

            // Router and permission screens are passed over when going back, so the user never
            // lands on them.
            val popBackList = listOf(
                NavigationRouter.route,
                DocumentPermissionCamera.route,
                SelfieVideoPermissionCamera.route,
                SelfieVideoPermissionMic.route,
                SelfiePhotoPermissionCamera.route,
                SelfiePhotoPermissionDisk.route,
                ProofOfAddressPermissionCamera.route,
                ProofOfAddressPermissionDisk.route,
            )

            // Each pass pops the current top while the entry below it is a skipped route. For the
            // stack A, NavigationRouter, DocumentPermissionCamera, Capture, this pops Capture and
            // then the permission screen, leaving A below NavigationRouter; the final pop removes
            // the router and shows A.
            while (navHostController.previousBackStackEntry?.destination?.route in popBackList) {
                navHostController.popBackStack()
            }
            navHostController.popBackStack()
        }

        // Opens the NoInternetConnectionDialog route.
        fun navigateToMain() {
            requireNavHostController().navigate(NoInternetConnectionDialog.route)
        }

        // An IllegalStateException from either step is caught and ends the call without logging,
        // so the custom callback is skipped if Segment throws.
        fun trackEvent(event: AnalyticsEvent) {
            try {
                analytics?.track(event.name)

                // The custom callback runs only when the local settings enable the event handler.
                if ((UseCaseLocator.globalUseCases.value.isEventHandlerEnabled.sdkSettingsRepository as StateRepositoryImpl).state.value.isEventHandlerEnabled)
                    (RepositoryLocator.repositoryLazyC.value as StateRepositoryImpl).state.value.customEventCallback.invoke(
                        event
                    )
            } catch (e: IllegalStateException) {
            }
        }

        fun updateUiState(
            viewModel: BaseViewModel,
            isLoading: Boolean? = false,
            data: Any? = null,
            error: CommonResult? = null,
            bottomBarLogo: ResourceContent? = null,
            isWhiteLabeled: Boolean? = null
        ) {
            // A null argument keeps the current value, so no field can be cleared to null here.
            // isLoading defaults to false rather than null, so updateUiState(vm, data = x) also
            // stops loading; pass isLoading = null to keep it.
            viewModel.uiStateHolder.value =
                BaseSdkViewState(
                    isLoading ?: viewModel.uiStateHolder.value.isLoading,
                    data ?: viewModel.uiStateHolder.value.data,
                    error ?: viewModel.uiStateHolder.value.error,
                    bottomBarLogo ?: viewModel.uiStateHolder.value.bottomBarLogo,
                    isWhiteLabeled ?: viewModel.uiStateHolder.value.isWhiteLabeled
                )
        }

        // An error is stored as Result.Error, with GalleRexErrorCode.Unknown mapped to FlowError,
        // while a null error marks the result as canceled; in both cases the flow finishes only
        // when an activity is given.
        fun handleError(activity: Activity?, error: CommonResult?) {
            val cancelHolder =
                UseCaseLocator.globalUseCases.value.cancelFlow

            error?.let {
                (cancelHolder.sdkResultRepository as SdkResultRepository).error = Result.Error(
                    if (it.errorCode is GalleRexErrorCode.Unknown) GalleRexErrorCode.FlowError
                    else it.errorCode,
                    it.message
                )
            } ?: run {
                (cancelHolder.sdkResultRepository as SdkResultRepository).canceled = true
            }

            if (activity != null) {
                finishSdkFlow(activity)
            }
        }
    }
}
