/*
 * Wraps the single user-consent use case in a public data class holder.
 */
package com.gallerex.sdk.domain.usecase.groupedusecases

import com.gallerex.sdk.domain.usecase.userconsent.UserConsentUseCase

data class UserConsentUseCases(
    val getUserConsent: UserConsentUseCase
)
