/*
 * Serializable OTP navigation step; the response defaults to null, the index to zero and user
 * input to empty.
 */
package com.gallerex.sdk.navigation

import com.gallerex.sdk.common.data.Stage
import kotlinx.serialization.Serializable

@Serializable
data class OTPNavigationData(
    val otp : Stage.CustomStage.OTP,
    val otpResponse : String? = null,
    val index: Int = 0,
    val userInput: String = ""
): NavStep()
