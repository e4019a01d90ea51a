package com.gallerex.sdk.presentation.common

import com.gallerex.sdk.common.data.GalleRexErrorCode

/**
 * The superclass and this class get the same retryable value, so both isRetryable versions agree.
 */
abstract class GalleRexErrorResult(
    override val errorCode: GalleRexErrorCode = GalleRexErrorCode.Unknown,
    @JvmField val retryableFlag: Boolean = false
) : CommonResult(retryableFlag) {

    override fun isRetryable(): Boolean = retryableFlag
}
