package com.gallerex.sdk.presentation.eid.viewmodels

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.model.AnalyticsScreen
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

    private var attempts: Int = 0

    init {
        trackEvent(AnalyticsEvent.EID_STAGE)
        trackAnalyticsEvent(AnalyticsScreen.EID_CAPTURE)

        // Initialize ViewModel
        viewModelScope.launch {
            try {
                // Start the local Ktor server
                startLocalServer()

                // Launch coroutine to fetch eID URL
                viewModelScope.launch {
                    updateUiState(isLoading = true)

                    try {
                        // Request the eID URL; the returned value is not used below
                        UseCaseLocator.groupedUseCaseLazyK.value.getEIDUrlUseCase(
                            NavDataDecoder.decode(savedState, EIDStageNavigationData.serializer())
                                .eID
                                .getCountries(),
                            NavDataDecoder.decode(savedState, EIDStageNavigationData.serializer())
                                .eID
                                .getSchemes(),
                            NavDataDecoder.decode(savedState, EIDStageNavigationData.serializer())
                                .eID
                                .getRetryLimit(),
                            createClientInfo()
                        )

                        // Hardcoded local server URL
                        val eIDUrl = "http://10.0.93.8:3000"

                        // updating view data on success
                        updateUiState(
                            isLoading = false,
                            viewData = EidViewData(eIDUrl = eIDUrl)
                        )

                    } catch (e: Exception) {
                        Log.e(TAG, "Failed to get EID URL", e)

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

    private fun createClientInfo() = RequestMetadata(
        platform = "mobile",
        ipAddress = UseCaseLocator.recognizerLazyB.value.getIpAddressUseCase(),
        sourceId = "cc_android_sdk",
        sdkVersion = "1.4.16.274",
        deviceIntelligenceData = UseCaseLocator.recognizerLazyB.value.getDeviceIntelligenceDataUseCase(),
    )

    /**
     * Start Ktor server using coroutines, with proper error handling
     */
    private fun startLocalServer() {
        try {
            if (HtmlPages.serverRunning) {
                Log.d("LocalKtorServer", "Server is already running")
            } else {
                CoroutineScope(Dispatchers.IO).launch { ServerStartRunner() }
            }
            Log.i(TAG, "Local server started")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to start local server", e)
        }
    }

    private fun navigateToProviderSelect() {
        trackAnalyticsEvent(AnalyticsScreen.EID_PROVIDER_SELECT)
        StageNavigator.navigateToStage(
            navHostController = requireNavHostController(),
            destination = Stage.CustomStage.EID()
        )
    }

    override fun onCleared() {
        try {
            if (HtmlPages.serverRunning) {
                try {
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
        super.onCleared()
    }
}
