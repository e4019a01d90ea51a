/*
 * Builds a UserConsentUseCases bundle on each call, holding one UserConsentUseCase backed by the
 * repository from RepositoryLocator.repositoryLazyG.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.domain.usecase.groupedusecases.UserConsentUseCases
import com.gallerex.sdk.domain.usecase.userconsent.UserConsentUseCase

object UserConsentUseCasesProvider : () -> UserConsentUseCases {
    override fun invoke(): UserConsentUseCases {
        return UserConsentUseCases(
            UserConsentUseCase(
                RepositoryLocator.repositoryLazyG.value
            )
        )
    }
}
