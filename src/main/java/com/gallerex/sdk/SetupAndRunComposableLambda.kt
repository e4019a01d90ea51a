package com.gallerex.sdk

import androidx.compose.runtime.Composable
import com.gallerex.sdk.common.data.ClientAuth
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.common.data.SdkFlow

/**
 * Composable wrapper that forwards auth, action, the flow builder, and plnt, which receives the
 * nullable Result, to SetupAndRunGalleRexSdk.
 */
class SetupAndRunComposableLambda(private val sdk: GalleRexSdk,private val auth: ClientAuth,  private val action: (SdkFlow) -> SdkFlow, val plnt: (Result?) -> Unit) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        sdk.SetupAndRunGalleRexSdk(auth, action, plnt)
    }
}
