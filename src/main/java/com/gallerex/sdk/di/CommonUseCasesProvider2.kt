/*
 * Assembles the SdkInitUseCases bundle on each call, wiring an authorization guard over local
 * storage, a timeout checker and a session initializer to their sources.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.domain.usecase.common.AuthorizationServiceGuard
import com.gallerex.sdk.domain.usecase.common.InitSessionUseCase
import com.gallerex.sdk.domain.usecase.common.StageUpdateTimeoutChecker
import com.gallerex.sdk.domain.usecase.groupedusecases.SdkInitUseCases

object CommonUseCasesProvider2 : () -> SdkInitUseCases {
    override fun invoke(): SdkInitUseCases {
        // The arguments are positional, so their order must follow the SdkInitUseCases
        // constructor; both repositories are read from RepositoryLocator only now, at invoke time.
        return SdkInitUseCases(
            AuthorizationServiceGuard(
                ServiceLocator.localStorage
            ),
            StageUpdateTimeoutChecker(
                RepositoryLocator.repositoryLazyF.value
            ),
            InitSessionUseCase(
                RepositoryLocator.repositoryLazyA.value
            )
        )
    }
}
