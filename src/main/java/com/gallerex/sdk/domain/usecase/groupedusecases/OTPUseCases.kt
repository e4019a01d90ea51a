/*
 * Holds the four mobile and email OTP use case instances as one immutable value.
 */
package com.gallerex.sdk.domain.usecase.groupedusecases

import com.gallerex.sdk.domain.usecase.otp.CheckOtpUseCase
import com.gallerex.sdk.domain.usecase.otp.ResendOtpUseCase
import com.gallerex.sdk.domain.usecase.otp.SendOtpUseCase
import com.gallerex.sdk.domain.usecase.otp.VerifyOtpUseCase

/**
 * Equality, hashCode and copy cover all four references in their declared order.
 */
data class OTPUseCases(
    val requestMobileOTP: VerifyOtpUseCase,
    val validateMobileOTP: CheckOtpUseCase,
    val requestEmailOTP: SendOtpUseCase,
    val validateEmailOTP: ResendOtpUseCase
)
