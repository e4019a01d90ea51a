package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable

// Re-runs InfoSection when its recompose scope is restarted
private class GuidanceRecomposeOne(private val `$$changed`: Int)
{
    /**
     * The stored change flags are not passed on, and InfoSection is called directly.
     */
    @Composable
    operator fun invoke()
    {
        InfoSection()
    }
}
