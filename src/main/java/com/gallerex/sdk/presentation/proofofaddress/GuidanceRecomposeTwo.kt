package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable

// Re-runs MainImage when its recompose scope is restarted
private class GuidanceRecomposeTwo(private val `$$changed`: Int)
{
    /**
     * The stored change flags are not passed on, and MainImage is called directly.
     */
    @Composable
    operator fun invoke()
    {
        MainImage()
    }
}
