/*
 * Sets up an eID capture screen: on creation it records two analytics events, starts a local Ktor
 * server unless HtmlPages reports one running, then requests an eID URL from the countries,
 * schemes and retry limit in the navigation data plus client metadata. A success puts the URL into
 * EidViewData through updateUiState. A failure maps the exception to a UI error and navigates to
 * the EID custom stage. HtmlPages holds the shared server instance and its running flag, which
 * onCleared stops and resets.
 */
package com.gallerex.sdk.presentation.eid.viewmodels

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.model.AnalyticsEvent2 as AnalyticsScreen
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.EIDStageNavigationData
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.eid.HtmlPages
import com.gallerex.sdk.presentation.eid.ServerStartRunner
import com.gallerex.sdk.presentation.eid.viewdata.EidViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class EidViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    private val TAG = "EidViewModel"

    internal var attempts: Int = 0

    init {
        trackEvent(AnalyticsEvent.EID_STAGE)
        trackAnalyticsEvent(AnalyticsScreen.EID_CAPTURE)

        // Initialize ViewModel
        viewModelScope.launch {
            // This catch covers only startLocalServer, which already catches its own exceptions.
            // Failures of the URL request are handled by the inner catch, because the nested
            // launch runs as its own child coroutine.
            try {
                // Start the local Ktor server
                startLocalServer()

                // Launch coroutine to fetch eID URL
                viewModelScope.launch {
                    updateUiState(isLoading = true)

                    // The navigation data is decoded from savedState once per argument. Each
                    // decode supplies one field, passed in the order countries, schemes,
                    // retryLimit.
                    try {
                        // Request the eID URL of a new flow session
                        val eIDUrl = UseCaseLocator.eidUseCases.value.getEIDUrl(
                            NavDataDecoder.decode(savedState, EIDStageNavigationData.serializer())
                                .eID
                                .countries,
                            NavDataDecoder.decode(savedState, EIDStageNavigationData.serializer())
                                .eID
                                .schemes,
                            NavDataDecoder.decode(savedState, EIDStageNavigationData.serializer())
                                .eID
                                .retryLimit,
                            createClientInfo()
                        )
                        // updating view data on success
                        updateUiState(
                            isLoading = false,
                            data = EidViewData(eidUrl = eIDUrl)
                        )

                    } catch (e: Exception) {
                        Log.e(TAG, "Failed to get EID URL", e)

                        // The error is set before navigating, so the mapped error is already in
                        // the UI state when the stage changes.
                        updateUiState(
                            isLoading = false,
                            error = ApiErrorMapper.mapException(e)
                        )

                        // Navigate to provider select screen
                        navigateToProviderSelect()
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error initializing ViewModel", e)
                updateUiState(
                    isLoading = false,
                    error = ApiErrorMapper.mapException(e)
                )
            }
        }
    }

    /**
     * Builds the metadata again on every call, pairing fixed device, source and version strings
     * with the current IP address and device intelligence data from the global use cases.
     */
    private fun createClientInfo() = RequestMetadata(
        deviceType = "mobile",
        sourceIp = UseCaseLocator.globalUseCases.value.getIpAddress(),
        sdkSource = "cc_android_sdk",
        sdkVersion = "1.4.16.274",
        deviceIntelligence = UseCaseLocator.globalUseCases.value.getDeviceIntelligenceData(),
    )

    /**
     * Start Ktor server using coroutines, with proper error handling
     */
    private fun startLocalServer() {
        try {
            if (HtmlPages.serverRunning) {
                Log.d("LocalKtorServer", "Server is already running")
            } else {
                // The server runs in a new IO scope that is not tied to viewModelScope, so
                // cancelling the view model does not stop it; onCleared stops it through
                // HtmlPages.server instead. The launch returns at once, so the log below is
                // written before the server has finished starting.
                CoroutineScope(Dispatchers.IO).launch { ServerStartRunner(this).run() }
            }
            Log.i(TAG, "Local server started")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to start local server", e)
        }
    }

    internal fun navigateToProviderSelect() {
        // Records the provider-select screen event before navigating.
        trackAnalyticsEvent(AnalyticsScreen.EID_PROVIDER_SELECT)
        StageNavigator.navigateToStage(
            navHostController = requireNavHostController(),
            stage = Stage.CustomStage.EID()
        )
    }

    override fun onCleared() {
        try {
            if (HtmlPages.serverRunning) {
                try {
                    // Ktor's stop takes a grace period of 1000 ms and a hard timeout of 2000 ms.
                    // Clearing the reference and the flag afterwards lets a later startLocalServer
                    // call launch a fresh server.
                    HtmlPages.server?.stop(1000, 2000)
                    HtmlPages.server = null
                    HtmlPages.serverRunning = false
                    Log.i("LocalKtorServer", "Ktor server stopped")
                } catch (e: Exception) {
                    Log.e("LocalKtorServer", "Failed to stop server", e)
                }
            } else {
                Log.d("LocalKtorServer", "Server is not running")
            }
            Log.i(TAG, "Local server stopped")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to stop local server", e)
        }
        // The server is shut down before the base class finishes clearing.
        super.onCleared()
    }
}
