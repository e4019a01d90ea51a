/*
 * Result for a disposable effect that has nothing to release; dispose does nothing.
 */
package com.gallerex.sdk.presentation.otp;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposableEffectResult implements DisposableEffectResult {
    @Override
    public final void dispose() {}
}
