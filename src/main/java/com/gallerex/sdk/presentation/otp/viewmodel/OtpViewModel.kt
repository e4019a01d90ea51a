/*
 * Runs a single step of one-time-code entry: it reads the step's navigation data from saved state,
 * picks the email or phone channel from the mode list at the step's index, counts down five
 * minutes before resending is allowed, and sends the entered code for checking. Validation results
 * go to SubmitResultCollector, which reads otpMode and otpNavData and writes otpCode and
 * submitError here. Resending goes through RequestCodeCoroutine, which takes its metadata from
 * createRequest.
 */
package com.gallerex.sdk.presentation.otp.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.data.remote.model.request.OptionsRequest
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.OTPNavigationData
import com.gallerex.sdk.navigation.getRawNavData
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.otp.OtpChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OtpViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /**
     * Decoded once at construction; it must stay above stageId and both init blocks, which read it
     * in declaration order.
     */
    val otpNavData: OTPNavigationData = savedStateHandle.getRawNavData(OTPNavigationData.serializer())
    /**
     * Set when the countdown starts and cleared when it ends.
     */
    var timerRunning = false

    val otpCode: MutableStateFlow<String> = MutableStateFlow("")
    val submitError = MutableStateFlow(false)
    val resendEnabled = MutableStateFlow(false)
    val stageId = otpNavData.userInput

    val otpMode: MutableState<OtpChannel> = mutableStateOf(OtpChannel.EMAIL)

    val timerData = MutableStateFlow("0:00")

    init {
        // Countdown shown until a new code may be requested
        if (!timerRunning) {
            timerRunning = true
            viewModelScope.launch {
                // Counts 300 down to 0 inclusive, one second apart; 125 becomes 2:05 and 0 becomes
                // 0:00, and resending is enabled only after the last tick.
                for (sec in 300 downTo 0) {
                    val min = sec / 60
                    val s = sec % 60
                    val time = String.format("%d:%02d", min, s)
                    timerData.value = time
                    delay(1000)
                }
                timerRunning = false
                resendEnabled.value = true
            }
        }
    }

    init {
        (otpNavData.otp.mode?.get(otpNavData.index)).let {
            if (it == "mobile") {
                otpMode.value = OtpChannel.PHONE
            } else if (it == "email") {
                otpMode.value = OtpChannel.EMAIL
            }
        }

        if(otpMode.value == OtpChannel.EMAIL) {
            trackAnalyticsEvent(AnalyticsEvent2.OTP_EMAIL_SUBMIT_SCREEN_VIEW)
        }
        else {
            trackAnalyticsEvent(AnalyticsEvent2.OTP_PHONE_SUBMIT_SCREEN_VIEW)
        }
    }

    fun submitOtp() {
        println("OTP entered by user")
        // Read before launching, so later edits do not change what is sent.
        val optionsRequest = OptionsRequest(otpCode.value)
        viewModelScope.launch {
            // A blank code throws IllegalArgumentException inside the coroutine before the use
            // case is invoked, so no submit event is tracked and nothing is collected.
            val submitOtpCommand =
                if (otpMode.value == OtpChannel.PHONE) {
                    val command = UseCaseLocator.otpUseCases.value.validateMobileOTP
                    if (optionsRequest.code.isBlank()) throw IllegalArgumentException("${"OTP"} must not be blank")
                    command(optionsRequest)
                } else {
                    val command = UseCaseLocator.otpUseCases.value.validateEmailOTP
                    if (optionsRequest.code.isBlank())
                        throw IllegalArgumentException("${"OTP"} must not be blank")
                    command(optionsRequest)
                }
            if(otpMode.value == OtpChannel.EMAIL) {
                trackAnalyticsEvent(AnalyticsEvent2.OTP_EMAIL_CODE_SUBMIT)
            }
            else {
                trackAnalyticsEvent(AnalyticsEvent2.OTP_PHONE_CODE_SUBMIT)
            }
            submitOtpCommand.collect(
                SubmitResultCollector(
                    this@OtpViewModel
                )
            )
        }
    }

    /** The address or number that the code was sent to. */
    val target: String get() = otpNavData.userInput
    /**
     * Same state object as otpMode, so writes through either are seen by both.
     */
    @JvmField val channel: MutableState<OtpChannel> = otpMode
    /**
     * These getters hand back timerData and resendEnabled themselves.
     */
    val timerText: MutableStateFlow<String> get() = timerData
    val canResend: MutableStateFlow<Boolean> get() = resendEnabled
    /** A code handed to the screen from outside its input cells; nothing hands one on yet. */
    val receivedOtp: String? = null

    fun updateOtp(code: String) {
        otpCode.value = code
    }

    /**
     * Only clears the error flag; the code is stored by updateOtp or submitOtp(code).
     */
    fun onOtpChange(code: String) {
        submitError.value = false
    }

    /** A blank code is refused on the screen instead of being sent. */
    fun submitOtp(code: String) {
        // Whitespace-only input also counts as blank; a valid code is stored first because
        // submitOtp() reads otpCode.
        submitError.value = code.isBlank()
        if (!submitError.value) {
            otpCode.value = code
            submitOtp()
        }
    }

    fun resendCode() {
        resendEnabled.value = false
        viewModelScope.launch { RequestCodeCoroutine(this@OtpViewModel)() }
    }

    fun dismiss() = navigateBack()

    companion object {
        // Fixed device type and SDK fields, plus the IP address and device intelligence data
        // fetched at call time.
        fun createRequest(viewModel: OtpViewModel): RequestMetadata {
            val testData = RequestMetadata(
                deviceType = "mobile",
                sourceIp = UseCaseLocator.globalUseCases.value.getIpAddress(),
                sdkSource = "cc_android_sdk",
                sdkVersion = "1.4.16.274",
                deviceIntelligence = UseCaseLocator.globalUseCases.value
                    .getDeviceIntelligenceData()
            )
            return testData
        }
    }
}
