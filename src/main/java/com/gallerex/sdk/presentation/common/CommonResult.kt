/*
 * Base of results that carry a message, an error code and whether retrying is allowed.
 */
package com.gallerex.sdk.presentation.common

import com.gallerex.sdk.common.data.GalleRexErrorCode

abstract class CommonResult(@JvmField val retryable: Boolean = false) {

    abstract val message: String

    /**
     * Subclasses may override this; by default it returns the constructor flag.
     */
    open fun isRetryable(): Boolean = retryable

    abstract val errorCode: GalleRexErrorCode

    companion object {
        @JvmField
        val serializerLazy = lazy(LazyThreadSafetyMode.PUBLICATION, BaseErrorSerializerFactory.instance)
    }
}
