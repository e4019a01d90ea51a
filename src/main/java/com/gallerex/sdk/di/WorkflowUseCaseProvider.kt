package com.gallerex.sdk.di

import com.gallerex.sdk.domain.usecase.workflow.SessionRepositoryHolder

/**
 * Each call wraps repositoryLazyD in a new SessionRepositoryHolder.
 */
internal object WorkflowUseCaseProvider : () -> SessionRepositoryHolder {

    override fun invoke(): SessionRepositoryHolder {
        return SessionRepositoryHolder(
            permissionRepository = repositoryLazyD.value
        )
    }
}
