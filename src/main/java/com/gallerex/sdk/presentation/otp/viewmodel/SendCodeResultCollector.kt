/*
 * Handles each emission of an OtpViewModel2 code request: every emission is first tracked as a
 * code-sent event for the selected channel, and then loading, success and error are handled.
 * Success clears the UI error and may open the OTP step again with the typed input. Error clears
 * the UI error, disables resend and launches resendCountdown, unless timerRunning shows that one
 * is already active.
 */
package com.gallerex.sdk.presentation.otp.viewmodel

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.navigation.OtpStep
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.otp.OtpChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class SendCodeResultCollector(private val vm: OtpViewModel2) : FlowCollector<CommonHolder> {
    /**
     * The channel is reread for each emission, and the sent event fires even for loading
     * emissions.
     */
    override suspend fun emit(value: CommonHolder) {
        val channel = vm.selectedChannelState.value
        if (channel == OtpChannel.EMAIL) {
            vm.trackAnalyticsEvent(AnalyticsEvent2.OTP_EMAIL_CODE_SENT)
        } else {
            vm.trackAnalyticsEvent(AnalyticsEvent2.OTP_PHONE_CODE_SENT)
        }
        when (value) {
            is LoadingState -> {
                vm.loading.value = false
            }

            is ResourceSuccess<*> -> {
                println(value.data)

                vm.updateUiState(error = null)

                // If more modes remain, it opens the OTP step for this channel carrying the entered
                // input. Otherwise it navigates there only when findNextStage returns a stage.
                if (vm.navArgs.index + 1 < vm.navArgs.otp.mode?.size ?: 0) {
                    // Elvis binds tighter than <, so a null mode list compares against 0; index 0
                    // with two modes gives 1 < 2 and takes this branch.
                    OtpStep.navigateToOtp(
                        BaseViewModel.requireNavHostController(),
                        vm.navArgs.copy(userInput = vm.input.value)
                    )
                } else {
                    val nextStage = StageNavigator.findNextStage(
                        stages = StageNavigator.stageHistory, currentStage = Stage.CustomStage.OTP(),
                        nextAction = null
                    )

                    // The returned stage only decides whether to navigate; null leaves the current
                    // screen in place.
                    nextStage?.let {
                        OtpStep.navigateToOtp(
                            BaseViewModel.requireNavHostController(),
                            vm.navArgs.copy(userInput = vm.input.value)
                        )
                    }
                }
                if(vm.selectedChannelState.value == OtpChannel.EMAIL) {
                    vm.trackAnalyticsEvent(AnalyticsEvent2.OTP_EMAIL_CODE_SENT_SUCCESS)
                } else {
                    vm.trackAnalyticsEvent(AnalyticsEvent2.OTP_PHONE_CODE_SENT_SUCCESS)
                }

            }

            is ErrorResult -> {
                vm.updateUiState(error = null)
                vm.loading.value = false
                vm.resendEnabled.value = false
                val pinHoldTillDt = value.data as String?
                vm.resendEnabled.value = false
                // "90" gives 90 and a null payload gives 300; a non-string payload fails the cast,
                // and a non-numeric string makes toLong throw.
                val targetEpochSeconds = pinHoldTillDt?.toLong() ?: 300
                if (!vm.timerRunning) {
                    vm.timerRunning = true
                    // Launched in the model's viewModelScope, so it is cancelled when the model is
                    // cleared.
                    vm.viewModelScope.launch { resendCountdown(targetEpochSeconds, vm) }
                }
                if(vm.selectedChannelState.value == OtpChannel.EMAIL)
                    vm.trackAnalyticsEvent(AnalyticsEvent2.OTP_EMAIL_CODE_SENT_ERROR)
                else
                    vm.trackAnalyticsEvent(AnalyticsEvent2.OTP_PHONE_CODE_SENT_ERROR)
            }
        }
    }
}
