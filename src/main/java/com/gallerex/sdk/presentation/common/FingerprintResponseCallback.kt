/*
 * Bridges a FingerprintJS Pro callback to a suspended coroutine by resuming the held continuation
 * with a DeviceInfo built from the response JSON and request id.
 */
package com.gallerex.sdk.presentation.common

import com.gallerex.sdk.data.remote.model.request.DeviceInfo
import com.fingerprintjs.android.fpjs_pro.FingerprintJSProResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FingerprintResponseCallback(
    private val continuation: Continuation<DeviceInfo>
) : (FingerprintJSProResponse) -> Unit {
    override fun invoke(response: FingerprintJSProResponse) {
        continuation.resume(DeviceInfo(response.asJson, response.requestId))
    }
}
