/*
 * Builds a muted, looping ExoPlayer that reads progressive media through a disk cache.
 * preparePlayer reuses the existing player when its media id matches the URI. Otherwise it calls
 * initialize, which lazily creates the database provider, directory, upstream factory and shared
 * CacheHolder.cache, then wraps them in a cache data source factory for a new player. release
 * frees the player and the shared cache and clears every field, so a later preparePlayer rebuilds
 * everything.
 */
package app.location

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import com.google.android.exoplayer2.upstream.DataSource.Factory

class VideoCacheManager {

    private var databaseProvider: StandaloneDatabaseProvider? = null
    private var cacheDirectory: File? = null
    private var upstreamFactory: DefaultDataSourceFactory? = null
    private var player: ExoPlayer? = null
    private var cacheDataSourceFactory: Factory? = null

    private fun initialize(context: Context) {
        if (databaseProvider == null) {
            databaseProvider = StandaloneDatabaseProvider(context)
        }

        if (cacheDirectory == null) {
            cacheDirectory = getCacheDirectory(context)
        }

        if (upstreamFactory == null) {
            upstreamFactory = DefaultDataSourceFactory(context, "ExampleApp-Android")
        }

        // The cache instance is shared process-wide through CacheHolder
        if (CacheHolder.cache == null) {
            // If either value is null, initialize returns early and leaves the cache unset.
            val cacheDirectory = cacheDirectory ?: return
            val database = databaseProvider ?: return

            // Evicts least recently used content beyond 20 * 1024 * 1024 = 20,971,520 bytes.
            CacheHolder.cache = SimpleCache(
                cacheDirectory,
                LeastRecentlyUsedCacheEvictor(20L * 1024 * 1024),
                database,
            )
        }

        // The comparison is by identity, so the factory is rebuilt when CacheHolder.cache was
        // replaced. For example, another manager may have released the cache and recreated it.
        if ((cacheDataSourceFactory as? CacheDataSource.Factory)?.cache !== CacheHolder.cache) {
            val cache = CacheHolder.cache ?: return
            val upstreamFactory = upstreamFactory ?: return

            cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
        }
    }

    /**
     * Prefers app-specific external storage and falls back to internal files when
     * getExternalFilesDir returns null.
     */
    @Synchronized
    private fun getCacheDirectory(context: Context): File? {
        if (cacheDirectory == null) {
            cacheDirectory = context.getExternalFilesDir(null) ?: context.filesDir
        }

        return cacheDirectory
    }

    fun preparePlayer(context: Context, videoUri: Uri): ExoPlayer? {
        val newMediaItem = MediaItem.Builder()
            .setUri(videoUri)
            .setMediaId(videoUri.toString())
            .build()

        // Reuse the current player when it already holds the same media item
        val currentPlayer = player
        // The media id is the URI string, so the same URI means the same item, and the player is
        // resumed and re-prepared instead of rebuilt.
        if (currentPlayer != null && currentPlayer.currentMediaItem?.mediaId == newMediaItem.mediaId) {
            currentPlayer.playWhenReady = true
            currentPlayer.prepare()
            return currentPlayer
        }

        initialize(context)

        // This is null when initialize returned early.
        val factory = cacheDataSourceFactory ?: return null
        val videoSource = ProgressiveMediaSource.Factory(factory).createMediaSource(newMediaItem)

        // The previous player is released before the reference is replaced.
        player?.release()
        player = ExoPlayer.Builder(context)
            .setRenderersFactory(DefaultRenderersFactory(context).setEnableDecoderFallback(true))
            .build()
            .apply {
                playWhenReady = true
                repeatMode = Player.REPEAT_MODE_ONE
                setMediaSource(videoSource)
                // Volume zero mutes the video, and REPEAT_MODE_ONE loops it.
                volume = 0.0f
                prepare()
            }

        return player
    }

    fun getPlayer(): ExoPlayer? = player

    fun release() {
        player?.release()
        player = null
        // This releases the process-wide cache, so any other manager's factory refers to a
        // released instance until its initialize rebuilds it.
        CacheHolder.cache?.release()

        databaseProvider = null
        cacheDirectory = null
        upstreamFactory = null
        CacheHolder.cache = null
        cacheDataSourceFactory = null
    }
}
