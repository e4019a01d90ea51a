/*
 * Groups the eID use cases: one creates a flow session and returns its URL, and two read
 * credentials from the local data source.
 */
package com.gallerex.sdk.domain.usecase.groupedusecases

import com.gallerex.sdk.domain.usecase.eid.GetAuthTokenUseCase
import com.gallerex.sdk.domain.usecase.eid.GetClientIdUseCase
import com.gallerex.sdk.domain.usecase.eid.GetEIDUrlUseCase

internal data class EIDUseCases(
    val getEIDUrl: GetEIDUrlUseCase,
    val getClientId: GetClientIdUseCase,
    val getAuthToken: GetAuthTokenUseCase
)
