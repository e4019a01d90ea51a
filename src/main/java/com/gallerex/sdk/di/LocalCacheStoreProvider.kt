/*
 * Returns a new CacheRepositoryImpl, built with no arguments, on every call.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.local.repository.CacheRepositoryImpl

object LocalCacheStoreProvider : () -> CacheRepositoryImpl {
    override fun invoke(): CacheRepositoryImpl {
        return CacheRepositoryImpl()
    }
}
