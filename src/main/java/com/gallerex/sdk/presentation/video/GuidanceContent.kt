package com.gallerex.sdk.presentation.video

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.Player

/**
 * Mirrors whether the player is playing, so the play icon shows only while it is not.
 */
internal class GuidanceContent(private val isPlaying: MutableState<Boolean>) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        this.isPlaying.value = isPlaying
    }
}
