/*
 * Starts the screen in a loading state and reads the route's saved session from the saved state.
 * loadSession launches one DocumentCheckSessionLoader in the view model scope, and that loader
 * calls back into fetchVisitorId, savedSession and updateUiState. fetchVisitorId turns the
 * callback-based fingerprint client into a suspend call. It resumes through
 * FingerprintResponseCallback, or with the thrown exception if building or calling the client
 * fails.
 */
package com.gallerex.sdk.presentation.documentcheckloading.viewmodel

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.gallerex.sdk.data.remote.model.request.DeviceInfo
import com.gallerex.sdk.navigation.DocumentUploadRoute
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.FingerprintResponseCallback

import com.fingerprintjs.android.fpjs_pro.Configuration
import com.fingerprintjs.android.fpjs_pro.FingerprintJSFactory

import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DocumentCheckLoadingViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle) {
    val savedSession = NavDataDecoder.getRawNavData<DocumentUploadRoute>(savedStateHandle)

    init {
        updateUiState(isLoading = true)
    }

    // The view model outlives a configuration change, so the load it holds starts once for it.
    private var sessionLoad: Job? = null

    /**
     * A stored job is returned as is; only the first call launches the loader and stores its job,
     * so repeated calls start no second load.
     */
    fun loadSession(context: Context) = sessionLoad
        ?: viewModelScope.launch { DocumentCheckSessionLoader(this@DocumentCheckLoadingViewModel, context).load() }.also { sessionLoad = it }

    suspend fun fetchVisitorId(context: Context): DeviceInfo =
        suspendCoroutine { cont ->
            try {
                FingerprintJSFactory(context.applicationContext)
                    .createInstance(
                        Configuration(
                            apiKey = "YOUR_FINGERPRINT_API_KEY",
                            region = Configuration.Region.EU,
                            extendedResponseFormat = true
                        )
                    )
                    .getVisitorId(FingerprintResponseCallback(cont))
            } catch (e: Exception) {
                // Resuming with the exception makes the suspended caller throw it, which the
                // loader's catch then reports.
                cont.resumeWithException(e)
            }
        }
}
