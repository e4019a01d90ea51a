/*
 * Error case of Resource holding a CommonResult and optional extra data.
 */
package com.gallerex.sdk.common

import com.gallerex.sdk.presentation.common.CommonResult

internal data class ErrorResult(val error: CommonResult, val data: Any? = null) : Resource<Nothing>() {
    /**
     * Prints as "Error(...)" rather than the data class default "ErrorResult(...)".
     */
    override fun toString(): String = "Error(error=$error, data=$data)"
}
