/*
 * Tells whether a flow state is a success, whatever its payload; any other state yields false.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.ResourceSuccess

class CaptureSuccessCheck : suspend (CommonHolder) -> Boolean {
    override suspend fun invoke(state: CommonHolder): Boolean {
        return state is ResourceSuccess<*>
    }
}
