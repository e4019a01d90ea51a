package com.gallerex.sdk.data.util

import com.gallerex.sdk.data.local.LocalDataSource
import com.gallerex.sdk.data.local.LocalDataSourceImpl
import com.gallerex.sdk.data.remote.AuthHeadersBuilder
import io.ktor.http.HeadersBuilder

/**
 * The auth headers of AuthHeadersBuilder with the token of the stored credentials, read when the
 * request is built.
 */
class AuthHeadersInitializer(private val localDataSource: LocalDataSource) : (HeadersBuilder) -> Unit {
    override fun invoke(headersBuilder: HeadersBuilder) =
        AuthHeadersBuilder((localDataSource as LocalDataSourceImpl).profile.authorizationToken)(headersBuilder)
}
