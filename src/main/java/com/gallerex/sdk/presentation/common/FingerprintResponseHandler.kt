/*
 * Receives a device fingerprint response, stores its raw JSON and request id as DeviceInfo through
 * setDeviceIntelligenceData, and logs it. The shared instance is the callback that
 * InitFingerprintLambda passes to getVisitorId.
 */
package com.gallerex.sdk.presentation.common

import android.util.Log
import com.gallerex.sdk.data.remote.model.request.DeviceInfo
import com.gallerex.sdk.di.UseCaseLocator
import com.fingerprintjs.android.fpjs_pro.FingerprintJSProResponse

class FingerprintResponseHandler : (FingerprintJSProResponse) -> Unit {

    override fun invoke(response: FingerprintJSProResponse) {
        val deviceInfo = DeviceInfo(
            rawResponse = response.asJson,
            requestId = response.requestId
        )
        UseCaseLocator.globalUseCases.value.setDeviceIntelligenceData(deviceInfo)

        Log.d("MainViewModel", "fingerprintResponse -> $response")
    }

    companion object {
        val instance = FingerprintResponseHandler()
    }
}
