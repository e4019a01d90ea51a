package com.gallerex.sdk.di

import com.gallerex.sdk.domain.usecase.customerinfo.CustomerInfoRequestMapper

/**
 * Returns a new CustomerInfoRequestMapper on each call, with no dependencies.
 */
internal object CustomerInfoStepProvider : () -> CustomerInfoRequestMapper {
    override fun invoke(): CustomerInfoRequestMapper {
        return CustomerInfoRequestMapper()
    }
}
