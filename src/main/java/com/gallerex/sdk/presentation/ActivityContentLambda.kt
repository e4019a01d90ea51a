/*
 * Builds the Compose content of the SDK activity and turns the start-up work into navigation
 * state. A one-time effect sets device capabilities, starts fingerprint setup, reads credentials
 * from the launching intent and maps the settings-update flow into the view model's stateHolder.
 * The composable then reads that same state to choose between the loading screen, the main
 * navigation, an error screen, or ending the flow.
 */
package com.gallerex.sdk.presentation

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.di.ServiceLocator
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.common.InitFingerprintLambda
import com.gallerex.sdk.presentation.theme.GalleRexSdkTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ActivityContentLambda(private val activity: MainSdkActivity) {

    @Composable
    fun renderContent() {
        // Keyed on the view model, so this block runs once per view model instance and not on
        // every recomposition.
        LaunchedEffect(activity.viewModel) {
            // Device Capability Configuration
            MainViewModel.configureDeviceCapabilities(activity)

            activity.viewModel.viewModelScope.launch(block = InitFingerprintLambda(activity))

            val credentials = authorizationFromIntent(activity.intent)
            // Missing credentials become a NotAuthorized Error state, and the when below then ends
            // the flow through finishWithError.
            if (credentials == null) {
                activity.viewModel.stateHolder.value = Error(
                    GalleRexErrorCode.NotAuthorized,
                    "AUTH ERROR"
                )
            } else {
                ServiceLocator.localStorage.profile = credentials
                UseCaseLocator.sdkInitUseCases.value.run {
                    // Collection is launched in viewModelScope, so it outlives this effect's
                    // composition scope. Loading keeps the spinner (HomeDestination), success
                    // moves to SettingsDestination, and a failure becomes Error with the result's
                    // code and message.
                    updateApiSettings(credentials.authorizationToken).onEach {
                        activity.viewModel.stateHolder.value = when (it) {
                            is LoadingState -> HomeDestination
                            is ErrorResult -> Error(it.error.errorCode, it.error.message)
                            is ResourceSuccess<*> -> SettingsDestination
                        }
                    }.launchIn(activity.viewModel.viewModelScope)
                }
            }
        }

        when (val currentState = activity.viewModel.state.value) {
            is SettingsDestination -> {
                // Credentials are read again from the intent here; if either extra is missing, an
                // empty token is passed to storeToken.
                val credentials = authorizationFromIntent(activity.intent)
                activity.viewModel.storeToken(credentials?.authorizationToken ?: "")
                GalleRexSdkTheme { MainNavigationContentLambda() }
            }

            is HomeDestination -> {
                GalleRexSdkTheme { LoadingScreen() }
            }

            is Error -> {
                Log.i("MainSdkActivity", "onCreate: ${currentState.errorMessage}")
                // Only this exact message shows the in-app error screen; every other error reports
                // the result and closes the SDK flow.
                if (currentState.errorMessage == "ERROR UPDATE SETTINGS") {
                    GalleRexSdkTheme { ErrorScreenLambda() }
                } else {
                    finishWithError(activity, currentState.errorCode, currentState.errorMessage)
                }
            }
        }
    }
}
