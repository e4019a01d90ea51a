package com.gallerex.sdk

import androidx.compose.runtime.Composable
import com.gallerex.sdk.common.data.ClientAuth
import com.gallerex.sdk.common.data.Result

/**
 * Composable function object that forwards the stored auth and result callback to RunGalleRexSdk.
 */
class RunSdkComposableLambda(val sdk: GalleRexSdk, val auth: ClientAuth,  val función_tardía: (Result?) -> Unit) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() { sdk.RunGalleRexSdk(auth, función_tardía)
    }
}
