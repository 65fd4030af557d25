package app.location

import com.google.android.exoplayer2.upstream.cache.SimpleCache

/**
 * The one video cache of the process (a SimpleCache folder may be opened only once at a time), built
 * and released by VideoCacheManager.
 */
object CacheHolder {
    var cache: SimpleCache? = null
}
