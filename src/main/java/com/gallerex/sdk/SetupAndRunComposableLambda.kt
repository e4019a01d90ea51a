package com.gallerex.sdk

import androidx.compose.runtime.Composable
import com.gallerex.sdk.common.data.ClientAuth
import com.gallerex.sdk.common.data.Result

/**
 * Composable wrapper that forwards auth, action for results and plnt, which receives a nullable
 * Result.Error, to SetupAndRunGalleRexSdk.
 */
class SetupAndRunComposableLambda(private val sdk: GalleRexSdk,private val auth: ClientAuth,  private val action: (Result) -> Unit, val plnt: (Result.Error?) -> Unit) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        sdk.SetupAndRunGalleRexSdk(auth, action, plnt)
    }
}
