/*
 * Shows a video in Compose through an ExoPlayer view inflated from a layout binding, with an
 * optional play/pause button on top. Each SimpleVideoPlayer overload remembers one player and
 * loads the source inside an effect keyed on the URL or Uri. When playback ends, that player
 * rewinds and pauses. It is released when it leaves composition and is returned to the caller.
 * SimplePlayerWithControls wraps that player in a Box and keeps its own isPlaying flag to choose
 * the icon and to decide between play and pause on each click. BaseVideoPlayer binds the player to
 * the view and applies the resize mode, controller, shutter colour and mirroring.
 */
package com.talsabex.compose.components

import android.graphics.Color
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

@Composable
fun SimplePlayerWithControls(sourceUrl: String, modifier: Modifier) {
    // The flag changes only on clicks and on STATE_ENDED. It starts false, so the play icon shows
    // first and nothing plays until the first click, since prepare alone does not start playback.
    var isPlaying by remember { mutableStateOf(false) }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The inner player is remembered, so every recomposition returns the same instance and the
        // effect keyed on it runs once.
        val videoPlayer = SimpleVideoPlayer(sourceUrl, Modifier.padding(0.dp))
        // Added once per player, which is released with this view, so it is not removed.
        DisposableEffect(videoPlayer) {
        videoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // The listener inside SimpleVideoPlayer also fires on this state and rewinds and
                // pauses the player. This one only switches the icon back to play.
                if (playbackState == Player.STATE_ENDED) {
                    isPlaying = false
                }
            }
        })
        onDispose { }
        }
        Image(
            painter = painterResource(id = if (isPlaying) R.drawable.ic_white_pause_icon else R.drawable.ic_white_play_icon),
            contentDescription = "Play/Pause video",
            modifier = Modifier
                .align(Alignment.BottomStart)
                .clickable(
                    onClick = {
                        if (isPlaying) {
                            videoPlayer.pause()
                            // The flag is set right after the call, not from player events, so it
                            // follows the clicks rather than the player's real state.
                            isPlaying = false
                        } else {
                            videoPlayer.play()
                            isPlaying = true
                        }
                    }
                )
                .clip(CircleShape)
                .padding(10.dp)
        )
    }
}

@Composable
fun SimpleVideoPlayer(
    sourceUrl: String,
    modifier: Modifier
): ExoPlayer {
    val context = LocalContext.current
    // This is not keyed on the URL, so one player lives as long as this composable stays in
    // composition. A new URL only reloads its media below.
    val simpleExoPlayer = remember { ExoPlayer.Builder(context).build() }

    // This restarts when sourceUrl changes. setMediaSource then replaces the previous media, and
    // prepare starts buffering.
    LaunchedEffect(sourceUrl) {
        // Any string containing http, such as one starting with https, goes through a progressive
        // HTTP source. Other strings, such as file or content URIs, go to
        // DefaultMediaSourceFactory, which picks the source type from the item.
        val mediaSource = if (sourceUrl.contains("http")) {
            val defaultHttpDataSourceFactory =
                DefaultHttpDataSource.Factory()
            val mediaItem =
                MediaItem.fromUri(sourceUrl)
            ProgressiveMediaSource
                .Factory(defaultHttpDataSourceFactory).createMediaSource(mediaItem)
        } else {
            val mediaItem =
                MediaItem.fromUri(sourceUrl)
            DefaultMediaSourceFactory(context).createMediaSource(mediaItem)
        }

        // The video fills the output while keeping its aspect ratio, and the overflow is cropped.
        simpleExoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        simpleExoPlayer.setMediaSource(mediaSource)
        simpleExoPlayer.prepare()
    }
    // The end listener is added once per player, and the player is released when this view leaves.
    DisposableEffect(simpleExoPlayer) {
        simpleExoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    // Seeking to 0 and clearing playWhenReady leaves the player paused at the
                    // start, so the next play call replays the video from the beginning.
                    simpleExoPlayer.seekTo(0)
                    simpleExoPlayer.playWhenReady = false
                }
            }
        })
        onDispose { simpleExoPlayer.release() }
    }

    // The built-in controls are hidden, since SimplePlayerWithControls draws its own button.
    BaseVideoPlayer(simpleExoPlayer, useStockController = false, resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM, modifier = modifier)
    // The player is returned so callers can add listeners and call play or pause on the same
    // instance that the view shows.
    return simpleExoPlayer
}

@Composable
fun SimplePlayerWithControls(uri: Uri, modifier: Modifier, flip: Boolean = false) {
    var isPlaying by remember { mutableStateOf(false) }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val videoPlayer = SimpleVideoPlayer(uri, Modifier.padding(0.dp), flip)
        // Added once per player, which is released with this view, so it is not removed.
        DisposableEffect(videoPlayer) {
        videoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    isPlaying = false
                }
            }
        })
        onDispose { }
        }
        Image(
            painter = painterResource(id = if (isPlaying) R.drawable.ic_white_pause_icon else R.drawable.ic_white_play_icon),
            contentDescription = "Play/Pause video",
            modifier = Modifier
                .align(Alignment.BottomStart)
                .clickable(
                    onClick = {
                        if (isPlaying) {
                            videoPlayer.pause()
                            isPlaying = false
                        } else {
                            videoPlayer.play()
                            isPlaying = true
                        }
                    }
                )
                .clip(CircleShape)
                .padding(10.dp)
        )
    }
}

@Composable
fun SimpleVideoPlayer(
    uri: Uri,
    modifier: Modifier,
    flip: Boolean = false
): ExoPlayer {
    val context = LocalContext.current
    val simpleExoPlayer = remember { ExoPlayer.Builder(context).build() }

    LaunchedEffect(uri) {
        // The test reads the Uri's path, not its scheme. A Uri whose path is null makes the !!
        // throw NullPointerException.
        val mediaSource = if (uri.path!!.contains("http")) {
            val defaultHttpDataSourceFactory =
                DefaultHttpDataSource.Factory()
            val mediaItem =
                MediaItem.fromUri(uri)
            ProgressiveMediaSource
                .Factory(defaultHttpDataSourceFactory).createMediaSource(mediaItem)
        } else {
            val mediaItem =
                MediaItem.fromUri(uri)
            simpleExoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            simpleExoPlayer.setMediaItem(mediaItem)
            // null tells the next step that the media item is already set, so only prepare
            // remains.
            null
        }
        if (mediaSource != null) {
            simpleExoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            simpleExoPlayer.setMediaSource(mediaSource)
        }
        simpleExoPlayer.prepare()
    }
    // The end listener is added once per player, and the player is released when this view leaves.
    DisposableEffect(simpleExoPlayer) {
        simpleExoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    simpleExoPlayer.seekTo(0)
                    simpleExoPlayer.playWhenReady = false
                }
            }
        })
        onDispose { simpleExoPlayer.release() }
    }

    BaseVideoPlayer(simpleExoPlayer, useStockController = false, resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM, modifier = modifier, flip = flip)
    return simpleExoPlayer
}

@Composable
fun BaseVideoPlayer(
    exoPlayer: Player,
    useStockController: Boolean = false,
    resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
    modifier: Modifier = Modifier,
    flip: Boolean = false,
    shutterBackgroundColor: String? = null
) {
    // The update block runs after inflation and again on each recomposition, so these settings are
    // reapplied with the current arguments.
    AndroidViewBinding(VideoPreviewBinding::inflate, modifier = modifier) {
        this.exoPlayerView.also {
            it.player = exoPlayer
            it.resizeMode = resizeMode
            it.useController = useStockController
            if (shutterBackgroundColor != null) {
                // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for text it cannot parse.
                it.setShutterBackgroundColor(Color.parseColor(shutterBackgroundColor))
            }
            // The scale is set on the surface view only, so the picture is mirrored but the player
            // view around it is not. If there is no surface view, the safe call skips mirroring.
            if (flip) {
                // Mirror the video horizontally
                it.videoSurfaceView?.scaleX = -1f
            }
        }
    }
}
