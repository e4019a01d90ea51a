/*
 * Holds three use cases as one immutable value that is passed around as a unit. It stores the
 * references only and invokes none of them.
 */
package com.gallerex.sdk.domain.usecase.groupedusecases

import com.gallerex.sdk.domain.usecase.common.AuthorizationServiceGuard
import com.gallerex.sdk.domain.usecase.common.InitSessionUseCase
import com.gallerex.sdk.domain.usecase.common.StageUpdateTimeoutChecker

data class SdkInitUseCases(
    val updateCredentials: AuthorizationServiceGuard,
    val updateApiSettings: StageUpdateTimeoutChecker,
    val initLambdas: InitSessionUseCase
)
