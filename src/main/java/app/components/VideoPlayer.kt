/*
 * Hosts a StyledPlayerView inside Compose layout for an ExoPlayer's output.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * Shows the given player's video, without the playback controls.
 */
@Composable
fun VideoPlayer(player: ExoPlayer, modifier: Modifier = Modifier) {
    // factory builds the view once; update runs on every recomposition, so a new player is
    // attached to that same view.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            StyledPlayerView(context).apply { useController = false }
        },
        update = { it.player = player },
    )
}
