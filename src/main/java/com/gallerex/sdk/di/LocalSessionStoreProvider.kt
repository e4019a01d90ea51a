/*
 * Returns a new SdkResultRepository, built with no arguments, on every call.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.local.repository.SdkResultRepository

object LocalSessionStoreProvider : () -> SdkResultRepository {
    override fun invoke(): SdkResultRepository {
        return SdkResultRepository()
    }
}
