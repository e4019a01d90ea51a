/*
 * Builds the consent screen's state once, at construction, from the first consent stage in the
 * navigation history. A custom title or message on that stage is published straight away with no
 * fetch. Otherwise the default text is requested for the device locale, and each loading, success
 * or error emission is mapped onto uiState. A network error leaves the screen through
 * navigateToMain instead of showing an error.
 */
package com.gallerex.sdk.presentation.userconsent

import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.usecase.userconsent.UserConsentUseCase
import com.gallerex.sdk.domain.usecase.userconsent.userConsentFlow
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.NetworkError
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserConsentViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel(savedStateHandle) {


    /**
     * The getter reads the locator on every access, so no use-case instance is held by the view
     * model.
     */
    private val userConsentUseCase: UserConsentUseCase
        get() = UseCaseLocator.userConsentUseCases.value.getUserConsent

    /**
     * Only assigned when the history holds a consent stage; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stageId: String

    init {
        StageNavigator.stageHistory
            .filterIsInstance<Stage.DefaultStage.UserConsent>()
            .firstOrNull()?.let { stage ->
                stageId = stage.stageId.toString()
                val (title, message) = stage.title to stage.message
                if (title != null || message != null) {
                    updateUiState(
                        isLoading = false, data = UserConsentViewData(
                            customTitle = title,
                            customMessage = message
                        )
                    )
                } else {
                    // Keeps at most five characters of the locale string, so "en_US" stays
                    // "en_US", "fr" stays "fr" and longer forms are cut after the region.
                    val locale = Locale.getDefault().toString()
                        .let { it.take(5) }

                    // Collection runs in viewModelScope, so it is cancelled when the view model is
                    // cleared.
                    userConsentUseCase.userConsentFlow(locale)
                        .onEach {
                            when (it) {
                                is LoadingState -> updateUiState(isLoading = true)
                                is ResourceSuccess<*> -> updateUiState(
                                    isLoading = false, data = UserConsentViewData(
                                        defaultString = it.data as String?
                                    )
                                )

                                is ErrorResult -> {
                                    // A successful result whose data is not a String fails the
                                    // cast above, while a network error switches screens instead
                                    // of rendering its message.
                                    if (it.error is NetworkError) {
                                        navigateToMain()
                                    } else {
                                        updateUiState(
                                            isLoading = false,
                                            error = it.error
                                        )
                                    }
                                }
                            }
                        }.launchIn(viewModelScope)
                }
            }
        // Runs whether or not a consent stage was found, since it sits outside the let block.
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "USER_CONSENT")
    }
}
