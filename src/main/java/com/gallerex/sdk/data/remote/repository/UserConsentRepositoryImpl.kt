/*
 * Holds the HTTP client holder that UserConsentRequestLambda reads, and adds no members of its
 * own.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.HttpClientHolder
import com.gallerex.sdk.domain.repository.AnalyticsRepository

class UserConsentRepositoryImpl(
    val userConsentApi: HttpClientHolder
) : AnalyticsRepository
