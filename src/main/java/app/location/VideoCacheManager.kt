package app.location

import android.content.Context
import android.net.Uri
import aa.b_2
import X9.e_2
import com.google.android.exoplayer2.Y_2
import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.l0_2
import com.google.android.exoplayer2.source.x_2
import com.google.android.exoplayer2.upstream.a_2.a_3
import com.google.android.exoplayer2.upstream.d_2
import com.google.android.exoplayer2.upstream.cache.a_2
import com.google.android.exoplayer2.upstream.cache.h_2
import java.io.File

class VideoCacheManager {

    private var databaseProvider: b_2? = null
    private var cacheDirectory: File? = null
    private var upstreamFactory: d_2? = null
    private var player: l0_2? = null
    private var cacheDataSourceFactory: a_3? = null

    /**
     * Each field is built only while null, so calls after the first reuse them. If an input is
     * null, the method returns early and later fields stay null.
     */
    private fun initialize(context: Context) {
        if (databaseProvider == null) {
            databaseProvider = b_2(context)
        }

        if (cacheDirectory == null) {
            cacheDirectory = getCacheDirectory(context)
        }

        if (upstreamFactory == null) {
            upstreamFactory = d_2(context, "ExampleApp-Android")
        }

        // The cache instance is shared process-wide through CacheHolder
        if (CacheHolder.cache == null) {
            val cacheDirectory = cacheDirectory ?: return
            val database = databaseProvider ?: return

            // The size argument is 20 × 1024 × 1024 = 20,971,520.
            CacheHolder.cache = h_2(
                cacheDirectory,
                Xa.h_2(20L * 1024 * 1024),
                database,
            )
        }

        if (cacheDataSourceFactory == null) {
            val cache = CacheHolder.cache ?: return
            val upstreamFactory = upstreamFactory ?: return

            cacheDataSourceFactory = a_2.c_2()
                .d(cache)
                .e(upstreamFactory)
        }
    }

    @Synchronized
    private fun getCacheDirectory(context: Context): File? {
        if (cacheDirectory == null) {
            // getExternalFilesDir returns null when external storage is unavailable, so the cache
            // falls back to internal filesDir.
            cacheDirectory = context.getExternalFilesDir(null) ?: context.filesDir
        }

        return cacheDirectory
    }

    fun preparePlayer(context: Context, videoUri: Uri): l0_2? {
        val newMediaItem = Y_2.c_2()
            .g(videoUri)
            .d(videoUri.toString())
            .a()

        // Reuse the current player when it already holds the same media item
        val currentPlayer = player
        if (currentPlayer != null && currentPlayer.j()?.b == newMediaItem.b) {
            currentPlayer.q(true)
            currentPlayer.e()
            return currentPlayer
        }

        initialize(context)

        // This is null only when initialize returned early, and then the caller gets no player.
        val factory = cacheDataSourceFactory ?: return null
        val videoSource = x_2.b_2(factory).a(newMediaItem)

        player = k_2.b_2(context)
            .g(e_2(context).j(true))
            .f()
            .apply {
                q(true)
                V(1)
                k(videoSource)
                f(0.0f)
                e()
            }

        return player
    }

    fun getPlayer(): l0_2? = player

    fun release() {
        player?.release()
        player = null
        // CacheHolder is shared process-wide, so releasing here clears the cache for every
        // manager. The next initialize call builds a new one.
        CacheHolder.cache?.x()

        databaseProvider = null
        cacheDirectory = null
        upstreamFactory = null
        CacheHolder.cache = null
        cacheDataSourceFactory = null
    }
}
