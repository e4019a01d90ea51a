package com.gallerex.sdk.domain.usecase.eid

import com.gallerex.sdk.domain.repository.ConsentRepository

/**
 * Holds the repository privately and declares no methods.
 */
internal class GetEIDUrlUseCase(private val eidRepository: ConsentRepository)
