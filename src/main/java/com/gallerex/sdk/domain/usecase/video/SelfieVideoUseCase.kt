/*
 * Holds the LocaleRepository that uploadVideoFlow casts and queries for challenges.
 */
package com.gallerex.sdk.domain.usecase.video

import com.gallerex.sdk.domain.repository.LocaleRepository

class SelfieVideoUseCase(
    val selfieVideoRepository: LocaleRepository
)
