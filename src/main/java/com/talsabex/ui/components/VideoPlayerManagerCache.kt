/*
 * Holds one process-wide SimpleCache shared by every VideoPlayerManager.
 */
package com.talsabex.ui.components

import com.google.android.exoplayer2.upstream.cache.SimpleCache

object VideoPlayerManagerCache {
    var cache: SimpleCache? = null
}
