/*
 * Returns a new StateRepositoryImpl, built with no arguments, each time it is invoked.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.local.repository.StateRepositoryImpl

object LocalPreferenceStoreProvider : () -> StateRepositoryImpl {
    override fun invoke(): StateRepositoryImpl {
        return StateRepositoryImpl()
    }
}
