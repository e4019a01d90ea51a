/*
 * Wraps repositoryLazyD.value in a new SessionRepositoryHolder every time the object is invoked as
 * a no-argument function.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.di.RepositoryLocator.repositoryLazyD
import com.gallerex.sdk.domain.usecase.workflow.SessionRepositoryHolder

internal object WorkflowUseCaseProvider : () -> SessionRepositoryHolder {

    override fun invoke(): SessionRepositoryHolder {
        return SessionRepositoryHolder(
            repositoryLazyD.value
        )
    }
}
