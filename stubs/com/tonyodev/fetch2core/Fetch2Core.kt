// Stand-in for fetch2core of the Fetch download library (com.tonyodev.fetch2, not served by the registry): the
// callback type and the download block that the app's DownloadManager names.
package com.tonyodev.fetch2core

/** A callback with one result. */
fun interface Func<R> {
    fun call(result: R)
}

/** One part of a download; this stand-in downloads in one block. */
interface DownloadBlock {
    val downloadId: Int
    val blockPosition: Int
    val downloadedBytes: Long
}
