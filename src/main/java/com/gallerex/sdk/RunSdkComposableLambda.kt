package com.gallerex.sdk

import androidx.compose.runtime.Composable
import com.gallerex.sdk.common.data.ClientAuth
import com.gallerex.sdk.common.data.SdkFlow

/**
 * Composable function object that forwards the stored auth and flow builder to RunGalleRexSdk.
 */
class RunSdkComposableLambda(val sdk: GalleRexSdk, val auth: ClientAuth,  val función_tardía: SdkFlow.() -> SdkFlow) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() { sdk.RunGalleRexSdk(auth, función_tardía)
    }
}
