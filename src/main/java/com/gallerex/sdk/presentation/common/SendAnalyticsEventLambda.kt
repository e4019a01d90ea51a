/*
 * A launch block that sends one prebuilt analytics API event through the repository at
 * RepositoryLocator.repositoryLazyR; trackAnalyticsEvent builds the event before launching this
 * block.
 */
package com.gallerex.sdk.presentation.common

import com.gallerex.sdk.analytics.model.AnalyticsApiEvent
import com.gallerex.sdk.di.RepositoryLocator
import kotlinx.coroutines.CoroutineScope

class SendAnalyticsEventLambda(private val event: AnalyticsApiEvent) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        RepositoryLocator.repositoryLazyR.value.send(event)
    }
}
