/*
 * Builds EIDUseCases on each invoke. The EID URL use case reads through repositoryLazyM.value,
 * while the client id and auth token use cases take ServiceLocator.localStorage directly rather
 * than a RepositoryLocator property.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.di.RepositoryLocator.repositoryLazyM
import com.gallerex.sdk.domain.usecase.eid.GetAuthTokenUseCase

internal object EidUseCasesProvider : () -> com.gallerex.sdk.domain.usecase.groupedusecases.EIDUseCases {
    override fun invoke(): com.gallerex.sdk.domain.usecase.groupedusecases.EIDUseCases =
        com.gallerex.sdk.domain.usecase.groupedusecases.EIDUseCases(
            com.gallerex.sdk.domain.usecase.eid.GetEIDUrlUseCase(repositoryLazyM.value),
            com.gallerex.sdk.domain.usecase.eid.GetClientIdUseCase(ServiceLocator.localStorage),
            GetAuthTokenUseCase(ServiceLocator.localStorage)
        )
}
