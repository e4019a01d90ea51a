/*
 * Returns the authorization token stored in the local data source's profile, read anew on each
 * call.
 */
package com.gallerex.sdk.domain.usecase.eid

import com.gallerex.sdk.data.local.LocalDataSourceImpl

internal class GetAuthTokenUseCase(private val authorizationService: LocalDataSourceImpl) {

    fun getAuthToken(): String {
        return authorizationService.profile.authorizationToken
    }

}
