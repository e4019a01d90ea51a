/*
 * Returns the value of getToken on the local data source, read anew on each call.
 */
package com.gallerex.sdk.domain.usecase.eid

import com.gallerex.sdk.data.local.LocalDataSourceImpl

internal class GetClientIdUseCase(private val authorizationService: LocalDataSourceImpl) {

    fun getClientId(): String {
        return authorizationService.getToken()
    }

}
