/*
 * Creates a fresh SubmitCustomerInfoUseCase on every call, backed by the repository held in
 * RepositoryLocator.repositoryLazyP.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.domain.usecase.customerinfo.SubmitCustomerInfoUseCase

object CustomerInfoUseCaseProvider2 : () -> SubmitCustomerInfoUseCase {
    override fun invoke(): SubmitCustomerInfoUseCase {
        return SubmitCustomerInfoUseCase(
            RepositoryLocator.repositoryLazyP.value
        )
    }
}
