/*
 * Restarts the video from the beginning, but only when it is not already playing.
 */
package com.gallerex.sdk.presentation.video

import com.google.android.exoplayer2.ExoPlayer

internal class ReplayPlayerAction(private val player: ExoPlayer) : Function0<Unit> {
    override operator fun invoke() {
        if (!player.isPlaying) {
            player.seekTo(0L)
            player.play()
        }
    }
}
