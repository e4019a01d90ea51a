package com.gallerex.sdk.domain.usecase.otp

import com.gallerex.sdk.domain.repository.ConfigRepository

/**
 * Holds the given ConfigRepository only; no operations are defined here.
 */
class ResendOtpUseCase(val otpRepository: ConfigRepository)
