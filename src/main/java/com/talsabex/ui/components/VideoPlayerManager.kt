/*
 * Builds and reuses a single looping, muted ExoPlayer that reads media through an on-disk cache.
 * fetchPlayer restarts and returns the current player if the URI matches its media ID. Otherwise
 * ensureSetup lazily creates the dependencies, and a new player replaces the released old one. The
 * SimpleCache is held in VideoPlayerManagerCache, not in the instance. teardown nulls every field,
 * so a later fetchPlayer rebuilds everything.
 */
package com.talsabex.ui.components

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * Byte limit handed to LeastRecentlyUsedCacheEvictor, equal to 20 × 1024 × 1024.
 */
const val CACHE_SIZE = 20971520

/**
 * Manager of active [ExoPlayer] instances.
 *
 * ## Initialization:
 * The manager is indirectly initialized when calling [fetchPlayer].
 *
 * @see [fetchPlayer]
 */
class VideoPlayerManager {
    /**
     * Holds the most recently built player; it is released whenever another one replaces it.
     */
    var player: Player? = null
    var databaseProvider: ExoDatabaseProvider? = null
    private var downloadDirectory: File? = null
    private var dataSourceFactory: DefaultDataSourceFactory? = null
    /**
     * Stays null if any earlier setup step failed; fetchPlayer then returns null.
     */
    private var cacheDataSourceFactory: DataSource.Factory? = null

    /**
     * Returns an [ExoPlayer] for [videoUri].
     *
     * @param context used by ExoPlayer for initialization.
     * @param videoUri will determine whether a new player or an old one will be returned.
     *
     * @return A [Player] instance. [null] on initialization error.
     */
    fun fetchPlayer(context: Context, videoUri: Uri): Player? {
        val mediaItem = MediaItem.Builder()
            .setUri(videoUri)
            .setMediaId(videoUri.toString())
            .build()

        (player)?.let {
            // The media ID is the URI string, so fetching the same URI twice matches here and
            // skips rebuilding.
            if (it.currentMediaItem?.mediaId == mediaItem.mediaId) {
                it.playWhenReady = true
                // Calling prepare again lets a stopped or failed player resume with the same item.
                it.prepare()
                return@fetchPlayer it
            }
        }

        ensureSetup(context)

        // The local shadows the field so the smart-cast non-null value can be passed on.
        val cacheDataSourceFactory = cacheDataSourceFactory ?: return null
        val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)

        // The old player is released before the field is overwritten; otherwise its decoders would
        // stay allocated with no reference left.
        player?.release()
        player = ExoPlayer.Builder(context)
            .setRenderersFactory(
                DefaultRenderersFactory(context).setEnableDecoderFallback(true)
            ).build().apply {
                playWhenReady = true
                repeatMode = Player.REPEAT_MODE_ONE
                setMediaSource(mediaSource)
                volume = 0f
                prepare()
            }
        return player
    }

    /**
     * Makes sure dependent properties are all initialized before being used.
     */
    private fun ensureSetup(context: Context) {
        // Each step only fills a null field. Later steps need earlier ones: the cache needs the
        // directory and provider, and the caching factory needs the cache and upstream factory. A
        // failed step therefore leaves the later ones unset.
        if (databaseProvider == null) {
            databaseProvider = ExoDatabaseProvider(context)
        }

        if (downloadDirectory == null) {
            downloadDirectory = getDownloadDirectory(context)
        }

        if (dataSourceFactory == null) {
            dataSourceFactory = DefaultDataSourceFactory(context, "Talsabex-Android")
        }

        // The cache is created only once across all managers. The first manager to get here
        // supplies the directory and provider it is built with.
        if (VideoPlayerManagerCache.cache == null) {
            val download = downloadDirectory
            val provider = databaseProvider
            if (download != null && provider != null) {
                VideoPlayerManagerCache.cache =
                    SimpleCache(download, LeastRecentlyUsedCacheEvictor(CACHE_SIZE.toLong()), provider)
            }
        }

        if (cacheDataSourceFactory == null) {
            val cache = VideoPlayerManagerCache.cache
            val dataSource = dataSourceFactory
            if (cache != null && dataSource != null) {
                cacheDataSourceFactory = CacheDataSource.Factory()
                    .setCache(cache)
                    .setUpstreamDataSourceFactory(dataSource)
            }
        }
    }

    /**
     * Dispose of all resources used.
     */
    fun teardown() {
        // The player is released before the cache it reads from.
        player?.release()
        player = null
        VideoPlayerManagerCache.cache?.release()
        databaseProvider?.close()
        databaseProvider = null
        downloadDirectory = null
        dataSourceFactory = null
        // Clearing the shared reference lets the next ensureSetup build a new SimpleCache.
        VideoPlayerManagerCache.cache = null
        cacheDataSourceFactory = null
    }

    @Synchronized
    private fun getDownloadDirectory(context: Context): File? {
        if (downloadDirectory == null) {
            // getExternalFilesDir returns null when shared storage is unavailable; the app's
            // internal files directory is the fallback.
            downloadDirectory = context.getExternalFilesDir(null)
            if (downloadDirectory == null) {
                downloadDirectory = context.filesDir
            }
        }
        return downloadDirectory
    }
}
