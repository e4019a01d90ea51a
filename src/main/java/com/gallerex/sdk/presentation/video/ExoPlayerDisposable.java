/*
 * Releases the wrapped ExoPlayer when the owning Compose disposable effect is disposed, so the
 * player is freed once it leaves composition.
 */
package com.gallerex.sdk.presentation.video;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.android.exoplayer2.ExoPlayer;

public final class ExoPlayerDisposable implements DisposableEffectResult {
    public final ExoPlayer player;

    public ExoPlayerDisposable(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public final void dispose() {
        this.player.release();
    }
}
