/*
 * Builds Compose video players on an ExoPlayer. SimpleUriVideoPlayer and SimpleVideoPlayer each
 * remember one player, load their source into it in a LaunchedEffect, rewind it when playback ends
 * and release it when they leave composition. Each hands the player to BaseVideoPlayer, which
 * binds it to an inflated PlayerView, and then returns it. The two WithControls wrappers use the
 * returned player to drive a centred play/pause image. Their icon follows a flag of their own,
 * changed only by taps and by an ended listener, not the player's real state.
 */
package app.ui.components

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.R
import com.talsabex.databinding.VideoPreviewBinding
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/**
 * Inflates the PlayerView layout once through view binding and copies the arguments onto it in the
 * update block. That block runs again on each recomposition, so new argument values reach the
 * existing view. resizeMode takes the AspectRatioFrameLayout RESIZE_MODE constants.
 */
@Composable
fun BaseVideoPlayer(
        exoPlayer: Player,
        useController: Boolean = false,
        resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
        modifier: Modifier = Modifier,
        mirror: Boolean = false,
        shutterColor: String? = null,
) {

        AndroidViewBinding(
                VideoPreviewBinding::inflate,
                modifier,
        ) {
                playerView.player = exoPlayer
                playerView.resizeMode = resizeMode
                playerView.useController = useController
                // shutterColor must be a string that Color.parseColor accepts, such as "#000000";
                // any other string throws IllegalArgumentException during composition. Null leaves
                // the view's shutter colour as it is.
                shutterColor?.let { playerView.setShutterBackgroundColor(android.graphics.Color.parseColor(it)) }
                if (mirror) {
                        // A scaleX of -1 flips the video surface horizontally; the safe call skips
                        // this when the view has no surface view.
                        playerView.videoSurfaceView?.scaleX = -1f
                }
        }
}

/**
 * Overlays a play/pause toggle on the player built by SimpleUriVideoPlayer and passes mirror
 * through. isPlayback starts false to match a freshly prepared player, which waits for play()
 * before it starts.
 */
@Composable
fun SimpleUriPlayerWithControls(uri: Uri, modifier: Modifier, mirror: Boolean = false) {
        var isPlayback by remember { mutableStateOf(false) }
        Box(modifier = modifier) {
                val exoPlayer =
                        SimpleUriVideoPlayer(uri = uri, modifier = Modifier.padding(0.dp), mirror =mirror)
                // Reset the play/pause icon once the video has ended
                DisposableEffect(exoPlayer) {
                        val listener = object : Player.Listener {
                                override fun onPlaybackStateChanged(playbackState: Int) {
                                        super.onPlaybackStateChanged(playbackState)
                                        if (playbackState == Player.STATE_ENDED) {
                                                isPlayback = false
                                        }
                                }
                        }
                        // The effect is keyed on the player, so this listener is removed when the
                        // Box leaves composition. Release stays with SimpleUriVideoPlayer. On
                        // STATE_ENDED both this listener and the player's rewinding listener fire.
                        exoPlayer.addListener(listener)
                        onDispose { exoPlayer.removeListener(listener) }
                }
                // Tapping flips isPlayback and calls pause or play to match. Example: the video
                // ends, the rewinding listener seeks to 0 and pauses, and the listener above sets
                // isPlayback to false. The play icon then shows, and the next tap replays from the
                // start. clickable comes before padding, so the 10dp padding is part of the touch
                // area.
                Image(
                        painter =
                                painterResource(
                                        id =
                                                if (isPlayback) R.drawable.ic_baseline_pause_circle_outline_24
                                                else R.drawable.ic_baseline_play_circle_outline_24
                                ),
                        contentDescription = "Play/Pause video",
                        modifier =
                                Modifier.align(Alignment.Center)
                                        .clickable(onClick = {
                                                if (isPlayback) {
                                                        exoPlayer.pause()
                                                        isPlayback = false
                                                } else {
                                                        exoPlayer.play()
                                                        isPlayback = true
                                                }
                                        })
                                        .clip(CircleShape)
                                        .padding(10.dp)
                )
        }
}

/**
 * Same overlay as SimpleUriPlayerWithControls, but for a source string and without mirroring;
 * isPlaying plays the role that isPlayback has there.
 */
@Composable
fun SimplePlayerWithControls(sourceUrl: String, modifier: Modifier) {
        var isPlaying by remember { mutableStateOf(false) }
        Box(modifier = modifier) {
                val exoPlayer =
                        SimpleVideoPlayer(sourceUrl = sourceUrl, modifier = Modifier.padding(0.dp))
                // Reset the play/pause icon once the video has ended
                DisposableEffect(exoPlayer) {
                        val listener = object : Player.Listener {
                                override fun onPlaybackStateChanged(playbackState: Int) {
                                        super.onPlaybackStateChanged(playbackState)
                                        if (playbackState == Player.STATE_ENDED) {
                                                isPlaying = false
                                        }
                                }
                        }
                        exoPlayer.addListener(listener)
                        onDispose { exoPlayer.removeListener(listener) }
                }
                Image(
                        painter =
                                painterResource(
                                        id =
                                                if (isPlaying) R.drawable.ic_baseline_pause_circle_outline_24
                                                else R.drawable.ic_baseline_play_circle_outline_24
                                ),
                        contentDescription = "Play/Pause video",
                        modifier =
                                Modifier.align(Alignment.Center)
                                        .clickable(onClick = {
                                                if (isPlaying) {
                                                        exoPlayer.pause()
                                                        isPlaying = false
                                                } else {
                                                        exoPlayer.play()
                                                        isPlaying = true
                                                }
                                        })
                                        .clip(CircleShape)
                                        .padding(10.dp)
                )
        }
}

/**
 * Returns the remembered player so a caller can play, pause or attach listeners. Callers must not
 * release it, because the DisposableEffect below does that when this composable leaves
 * composition.
 */
@Composable
fun SimpleUriVideoPlayer(uri: Uri, modifier: Modifier, mirror: Boolean = false): ExoPlayer {
        val context = LocalContext.current
        // remember keeps one ExoPlayer across recompositions, so a new uri reloads media into the
        // same player instead of building another.
        val exoPlayer = remember { ExoPlayer.Builder(context).build() }
        DisposableEffect(exoPlayer) {
                // Rewind and stop once playback reaches the end
                exoPlayer.addListener(
                        object : Player.Listener {
                                override fun onPlaybackStateChanged(playbackState: Int) {
                                        super.onPlaybackStateChanged(playbackState)
                                        if (playbackState == Player.STATE_ENDED) {
                                                exoPlayer.seekTo(0)
                                                exoPlayer.playWhenReady = false
                                        }
                                }
                        }
                )
                onDispose { exoPlayer.release() }
        }
        // Runs on first composition and again whenever uri changes, replacing the current media
        // and preparing the player again.
        LaunchedEffect(uri) {
                // Only the path component of the uri is tested, and the !! makes a uri without a
                // path throw NullPointerException here.
                if (uri.path!!.startsWith("http")) {
                        val dataSourceFactory = DefaultHttpDataSource.Factory()
                        val media = MediaItem.fromUri(uri)
                        // This branch builds a progressive source over DefaultHttpDataSource,
                        // which suits single-file formats such as MP4 rather than adaptive
                        // streams.
                        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
                        val source = mediaSourceFactory.createMediaSource(media)
                        exoPlayer.videoScalingMode =
                                C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                        exoPlayer.setMediaSource(source)
                } else {
                        val media = MediaItem.fromUri(uri)
                        exoPlayer.videoScalingMode =
                                C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                        // Other uris go in as a plain MediaItem, and the player's default media
                        // source factory decides how to load it.
                        exoPlayer.setMediaItem(media)
                }
                // prepare must follow setting the media so the player starts loading it. Without
                // it the player stays idle and play() shows nothing.
                exoPlayer.prepare()
        }
        // RESIZE_MODE_ZOOM fills the view while keeping the aspect ratio, cropping whatever
        // overflows.
        BaseVideoPlayer(
                exoPlayer = exoPlayer,
                useController = false,
                modifier = modifier,
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
                mirror = mirror
        )
        return exoPlayer
}

/**
 * String version of SimpleUriVideoPlayer. It has the same remembered player, rewind-on-end
 * listener, release on dispose and returned player, but no mirroring.
 */
@Composable
fun SimpleVideoPlayer(sourceUrl: String, modifier: Modifier): ExoPlayer {
        val context = LocalContext.current
        val exoPlayer = remember { ExoPlayer.Builder(context).build() }
        LaunchedEffect(sourceUrl) {
                // Unlike the Uri version, the whole string is tested, so any source that begins
                // with "http", https included, takes the progressive HTTP path.
                if (sourceUrl.startsWith("http")) {
                        val dataSourceFactory = DefaultHttpDataSource.Factory()
                        val media = MediaItem.fromUri(sourceUrl)
                        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
                        val source = mediaSourceFactory.createMediaSource(media)
                        exoPlayer.videoScalingMode =
                                C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                        exoPlayer.setMediaSource(source)
                } else {
                        val media = MediaItem.fromUri(sourceUrl)
                        // Non-HTTP sources go through a DefaultMediaSourceFactory built with the
                        // context, which resolves local schemes such as file or content uris.
                        val mediaSourceFactory =
                                DefaultMediaSourceFactory(context)
                                        .createMediaSource(media)
                        exoPlayer.videoScalingMode =
                                C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                        exoPlayer.setMediaSource(mediaSourceFactory)
                }
                exoPlayer.prepare()
        }
        DisposableEffect(exoPlayer) {
                // Rewind and stop once playback reaches the end
                exoPlayer.addListener(
                        object : Player.Listener {
                                override fun onPlaybackStateChanged(playbackState: Int) {
                                        super.onPlaybackStateChanged(playbackState)
                                        if (playbackState == Player.STATE_ENDED) {
                                                exoPlayer.seekTo(0)
                                                exoPlayer.playWhenReady = false
                                        }
                                }
                        }
                )
                onDispose { exoPlayer.release() }
        }
        BaseVideoPlayer(
                exoPlayer = exoPlayer,
                useController = false,
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
                modifier = modifier,
        )
        // The same remembered instance is returned on every recomposition, after BaseVideoPlayer
        // has been emitted.
        return exoPlayer
}
