/*
 * Acts as the body of a Compose DisposableEffect that only returns an ExoPlayerDisposable built
 * from the given player; it never reads the effect scope.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.google.android.exoplayer2.ExoPlayer

internal class PlayerDisposableEffectLambda(private val player: ExoPlayer) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return ExoPlayerDisposable(player)
    }
}
