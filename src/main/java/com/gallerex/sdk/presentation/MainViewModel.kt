/*
 * Holds the SDK activity's navigation state and writes the session token and device capabilities
 * through the use-case locator. stateHolder and state point to the same MutableState, so a write
 * through either one recomposes readers of both. The state starts at HomeDestination, which shows
 * the loading screen.
 */
package com.gallerex.sdk.presentation

import android.app.ActivityManager
import android.content.Context
import android.nfc.NfcAdapter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.data.local.repository.StateRepositoryImpl
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.common.BaseViewModel
import kotlinx.coroutines.launch

class MainViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle) {

    val stateHolder: MutableState<NavigationDestination> = mutableStateOf(HomeDestination)
    val state: MutableState<NavigationDestination> = stateHolder

    /**
     * Runs asynchronously in viewModelScope, so session setup is cancelled if the view model is
     * cleared before it finishes.
     */
    fun storeToken(token: String) {
        viewModelScope.launch {
            UseCaseLocator.sdkInitUseCases.value.initLambdas.initSession(token)
        }
    }

    companion object {
        fun configureDeviceCapabilities(context: Context) {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The device counts as low-end only when all three checks hold. For example, a low-RAM
            // device with 8 cores is not low-end.
            val isLowEndDevice = activityManager.isLowRamDevice &&
                Runtime.getRuntime().availableProcessors() <= 4 &&
                activityManager.memoryClass <= 256

            // This only checks whether an NFC adapter exists; it does not check whether NFC is
            // turned on. The casts below throw if the repositories are other types.
            val nfcAvailable = NfcAdapter.getDefaultAdapter(context) != null

            (UseCaseLocator.globalUseCases.value
                .setDoesDeviceHaveNFC.sdkResultRepository as SdkResultRepository).active = nfcAvailable

            (UseCaseLocator.globalUseCases.value
                .setIsLowEndDevice.sdkSettingsRepository as StateRepositoryImpl).initialized = isLowEndDevice
        }
    }
}
