/*
 * Holds the state of an OTP entry screen: the typed email or phone number, the device's country
 * dialing code, validation and loading flags, and resend countdown state. On creation it reads
 * navigation data to choose the email or phone channel, prefills the input from StageNavigator and
 * records a code-sent analytics event. sendOtpJob reads the channel, input and country code from
 * here, and resendCountdown writes the timer fields.
 */
package com.gallerex.sdk.presentation.otp.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.getRawNavData
import com.gallerex.sdk.navigation.OTPNavigationData
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.otp.OtpChannel
import com.gallerex.sdk.utils.getDeviceCountryPhoneCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class OtpViewModel2(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    val navArgs = savedStateHandle.getRawNavData<OTPNavigationData>()

    val input = mutableStateOf("")
    /**
     * Seeded from the device's country dialing code. It is internal so code in the module can
     * replace it, while the UI observes the read-only results view.
     */
    internal val mutableResults = MutableStateFlow(getDeviceCountryPhoneCode())
    val results = mutableResults.asStateFlow()

    val inputInvalid = mutableStateOf(false)
    val loading = mutableStateOf(false)
    val tooManyAttemptsMessage = "Too many OTP attempts. Please try again in "

    val selectedChannelState: MutableState<OtpChannel> = mutableStateOf(OtpChannel.EMAIL)
    /**
     * Both names refer to the same state object, so a write through either one is seen through the
     * other.
     */
    val channelTypeState = selectedChannelState

    init {
        val navData = savedStateHandle.getRawNavData<OTPNavigationData>()
        // If mode is null, or the entry at index is neither "mobile" nor "email", the channel
        // keeps its EMAIL default.
        if (navData.otp.mode?.get(navData.index) == "mobile") {
            channelTypeState.value = OtpChannel.PHONE
        } else if (navData.otp.mode?.get(navData.index) == "email") {
            channelTypeState.value = OtpChannel.EMAIL
        }

        // Input is prefilled from StageNavigator.email for email and StageNavigator.mobile for
        // phone. A null value leaves it empty.
        if (channelTypeState.value == OtpChannel.EMAIL) {
            StageNavigator.email?.let {
                input.value = it
            }
        } else {
            StageNavigator.mobile?.let {
                input.value = it
            }
        }

        if (channelTypeState.value == OtpChannel.EMAIL) {
            trackAnalyticsEvent(AnalyticsEvent2.OTP_EMAIL_CODE_SENT)
        } else {
            trackAnalyticsEvent(AnalyticsEvent2.OTP_PHONE_CODE_SENT)
        }
    }

    fun validateInput(type: OtpChannel): Boolean {
        inputInvalid.value = if (type == OtpChannel.PHONE) {
            val phoneRegex = Regex("^\\+?[0-9]{10,15}$")
            !phoneRegex.matches(input.value) || results.value == "+0"
        } else {
            val emailRegex = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
            !emailRegex.matches(input.value)
        }
        return inputInvalid.value
    }

    internal fun buildSdkInfoRequest(): RequestMetadata {
        val useCase = UseCaseLocator.globalUseCases.value
        return RequestMetadata(
            deviceType = "mobile",
            sourceIp = useCase.getIpAddress(),
            sdkSource = "cc_android_sdk",
            sdkVersion = "1.4.16.274",
            deviceIntelligence = useCase.getDeviceIntelligenceData()
        )
    }

    /**
     * resendCountdown writes these fields. It clears timerRunning and re-enables resend after
     * showing 0:00.
     */
    var timerRunning = false
    val timerText = MutableStateFlow("0:00")
    val resendEnabled = MutableStateFlow(true)
}
