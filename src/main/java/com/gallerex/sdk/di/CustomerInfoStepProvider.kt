package com.gallerex.sdk.di

import com.gallerex.sdk.domain.usecase.customerinfo.CustomerInfoRequestMapper

/**
 * Returns the CustomerInfoRequestMapper object, which has no dependencies.
 */
internal object CustomerInfoStepProvider : () -> CustomerInfoRequestMapper {
    override fun invoke(): CustomerInfoRequestMapper {
        return CustomerInfoRequestMapper
    }
}
