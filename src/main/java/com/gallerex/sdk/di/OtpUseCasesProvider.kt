/*
 * Builds OTPUseCases on each invoke, with the verify, check, send and resend use cases all running
 * over repositoryLazyO.value.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.di.RepositoryLocator.repositoryLazyO
import com.gallerex.sdk.domain.usecase.otp.CheckOtpUseCase
import com.gallerex.sdk.domain.usecase.otp.ResendOtpUseCase
import com.gallerex.sdk.domain.usecase.otp.SendOtpUseCase
import com.gallerex.sdk.domain.usecase.otp.VerifyOtpUseCase

internal object OtpUseCasesProvider : () -> com.gallerex.sdk.domain.usecase.groupedusecases.OTPUseCases {
    /**
     * Arguments are positional and must stay in the OTPUseCases constructor order: verify, check,
     * send, resend.
     */
    override fun invoke(): com.gallerex.sdk.domain.usecase.groupedusecases.OTPUseCases =
        com.gallerex.sdk.domain.usecase.groupedusecases.OTPUseCases(
            VerifyOtpUseCase(repositoryLazyO.value),
            CheckOtpUseCase(repositoryLazyO.value),
            SendOtpUseCase(repositoryLazyO.value),
            ResendOtpUseCase(repositoryLazyO.value)
        )
}
