package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.ClientConfig
import com.gallerex.sdk.domain.repository.ConsentRepository

/**
 * The class body is empty; it exists to expose eidApi to EidCheckCoroutine.
 */
class EidRepositoryImpl(
        val eidApi: ClientConfig,
) : ConsentRepository {

}
