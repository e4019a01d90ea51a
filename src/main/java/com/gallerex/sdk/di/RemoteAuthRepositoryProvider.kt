/*
 * Returns a fresh QuestionnaireRepository on every call, constructed over ServiceLocator.clientApi
 * as its one dependency.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.remote.repository.QuestionnaireRepository

object RemoteAuthRepositoryProvider : () -> QuestionnaireRepository {
    override fun invoke(): QuestionnaireRepository {
        return QuestionnaireRepository(
            ServiceLocator.clientApi
        )
    }
}
