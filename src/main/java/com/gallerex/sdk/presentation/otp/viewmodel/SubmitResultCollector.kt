/*
 * Handles each emission of an OtpViewModel code validation: loading clears the error flag, an
 * error sets it, and success clears the entered code and moves on, with success and error each
 * tracking a channel-specific event. Moving on opens the next OTP mode when one remains. After the
 * last mode, the session id decides between document upload and StageNavigator.
 */
package com.gallerex.sdk.presentation.otp.viewmodel

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.navigation.DocumentUploadRoute
import com.gallerex.sdk.navigation.NavigationRouter
import com.gallerex.sdk.navigation.OtpMainStep
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.otp.OtpChannel
import kotlinx.coroutines.flow.FlowCollector

class SubmitResultCollector(private val vm: OtpViewModel) : FlowCollector<CommonHolder> {

    override suspend fun emit(value: CommonHolder) {
        when (value) {
            is LoadingState -> {
                // A new attempt that is loading hides any error from the previous one.
                vm.submitError.value = false
                println("Loading")
            }

            is ResourceSuccess<*> -> {
                println("Success")
                if(vm.otpMode.value == OtpChannel.EMAIL) {
                    vm.trackAnalyticsEvent(AnalyticsEvent2.OTP_EMAIL_CODE_SUBMIT_SUCCESS)
                }  else {
                    vm.trackAnalyticsEvent(AnalyticsEvent2.OTP_PHONE_CODE_SUBMIT_SUCCESS)
                }
                // Cleared before any navigation.
                vm.otpCode.value = ""
                val navHostController = BaseViewModel.requireNavHostController()
                // Example: index 1 with three modes gives 2 < 3 and opens index 2 with userInput
                // emptied; a null mode list compares against 0.
                if (vm.otpNavData.index + 1 < vm.otpNavData.otp.mode?.size ?: 0) {
                    OtpMainStep.navigateToOtp(navHostController, vm.otpNavData.copy(index = vm.otpNavData.index + 1, userInput = ""))
                } else {
                    // With a session id, a null stageId means no navigation happens.
                    if (StageNavigator.sessionId != null) {
                        val stageId = vm.otpNavData.otp.stageId
                        if (stageId != null) {
                            NavigationRouter.navigate(
                                navHostController,
                                DocumentUploadRoute(stageId, null)
                            )
                        }
                    } else {
                        // Without a session id, the whole OTP stage is handed to StageNavigator to
                        // pick the route.
                        StageNavigator.navigateToStage(
                            navHostController = navHostController, stage = vm.otpNavData.otp
                        )
                    }
                }
            }

            is ErrorResult -> {
                print(value.data)
                // Stays set until onOtpChange, submitOtp(code) or the next loading emission clears
                // it.
                vm.submitError.value = true
                if(vm.otpMode.value == OtpChannel.EMAIL) {
                    vm.trackAnalyticsEvent(AnalyticsEvent2.OTP_EMAIL_CODE_SUBMIT_ERROR)
                } else
                    vm.trackAnalyticsEvent(AnalyticsEvent2.OTP_PHONE_CODE_SUBMIT_ERROR)
            }
        }
    }
}
