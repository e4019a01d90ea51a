/*
 * Builds a StyledPlayerView that plays the held ExoPlayer, for use as a view factory.
 */
package com.gallerex.sdk.presentation.video

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView

internal class PlayerViewFactory(
    private val context: Context,
    private val player: ExoPlayer
) : Function1<Context, StyledPlayerView> {
    override operator fun invoke(it: Context): StyledPlayerView {
        // Uses the context passed to the constructor, not the context argument of invoke.
        return StyledPlayerView(context).apply {
            setBackgroundColor(Color.Transparent.toArgb())
            // Shows no on-screen playback controls and fills the view while keeping the aspect
            // ratio, so any overflow is cropped.
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            this.player = this@PlayerViewFactory.player
            // Rewinds the player to the start each time a view is created.
            this@PlayerViewFactory.player.seekTo(0L)
        }
    }
}
