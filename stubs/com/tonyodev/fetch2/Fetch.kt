// Stand-in for the Fetch download library (com.tonyodev.fetch2, not served by the registry): the members the app's
// DownloadManager calls. Requests are downloaded over HTTP(S) into their file on a pool of worker threads (as many
// as the configuration's concurrency limit); listeners hear added, queued, started, progress and completed or error
// on the main thread.
package com.tonyodev.fetch2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Func
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

enum class Priority { LOW, NORMAL, HIGH }

enum class NetworkType { GLOBAL_OFF, ALL, WIFI_ONLY, UNMETERED }

enum class Error { NONE, UNKNOWN, REQUEST_NOT_SUCCESSFUL, CONNECTION_TIMED_OUT, FILE_NOT_CREATED }

enum class Status { QUEUED, DOWNLOADING, COMPLETED, FAILED, CANCELLED }

/** What to download (url) and where to (file, a path). */
class Request(val url: String, val file: String) {
    val id: Int = (url + file).hashCode()
    /**
     * Priority and networkType are stored but never read. Downloads start in enqueue order as
     * workers free up, on any network. Fetch instead orders its queue by priority and holds a
     * download until its allowed network is there.
     */
    var priority: Priority = Priority.NORMAL
    var networkType: NetworkType = NetworkType.ALL
}

/** The state of one download. */
interface Download {
    val id: Int
    val url: String
    val file: String
    val fileUri: Uri
    val status: Status
    val error: Error
    val downloaded: Long
    val total: Long
    /** Percent done, or -1 while the total size is unknown. */
    val progress: Int
}

interface FetchListener {
    fun onAdded(download: Download)
    fun onQueued(download: Download, waitingOnNetwork: Boolean)
    fun onWaitingNetwork(download: Download)
    fun onCompleted(download: Download)
    fun onError(download: Download, error: Error, throwable: Throwable?)
    fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int)
    fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int)
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)
    fun onPaused(download: Download)
    fun onResumed(download: Download)
    fun onCancelled(download: Download)
    fun onRemoved(download: Download)
    fun onDeleted(download: Download)
}

class FetchConfiguration private constructor(val context: Context, val concurrentLimit: Int) {
    class Builder(private val context: Context) {
        private var limit = 1
        fun setDownloadConcurrentLimit(limit: Int): Builder = apply { this.limit = maxOf(1, limit) }
        fun build(): FetchConfiguration = FetchConfiguration(context.applicationContext, limit)
    }
}

interface Fetch {
    fun enqueue(request: Request, func: Func<Request>? = null, func2: Func<Error>? = null): Fetch
    fun addListener(listener: FetchListener): Fetch
    fun removeListener(listener: FetchListener): Fetch
    fun close()

    companion object Impl {
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = HttpFetch(fetchConfiguration.concurrentLimit)
    }
}

private class HttpFetch(limit: Int) : Fetch {
    private val pool: ExecutorService = Executors.newFixedThreadPool(limit)
    private val main = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<FetchListener>()

    private class State(val request: Request) : Download {
        override val id get() = request.id
        override val url get() = request.url
        override val file get() = request.file
        override val fileUri: Uri get() = Uri.fromFile(File(request.file))
        @Volatile override var status = Status.QUEUED
        @Volatile override var error = Error.NONE
        @Volatile override var downloaded = 0L
        @Volatile override var total = -1L
        override val progress get() = if (total > 0) (downloaded * 100 / total).toInt() else if (status == Status.COMPLETED) 100 else -1
    }

    private fun tell(event: (FetchListener) -> Unit) = main.post { synchronized(listeners) { listeners.toList() }.forEach(event) }

    override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch {
        if (pool.isShutdown) {
            main.post { func2?.call(Error.UNKNOWN) }
            return this
        }
        val download = State(request)
        main.post { func?.call(request) }
        tell { it.onAdded(download) }
        tell { it.onQueued(download, false) }
        val started = AtomicInteger()
        pool.execute {
            try {
                val connection = URL(request.url).openConnection() as HttpURLConnection
                if (connection.responseCode !in 200..299) {
                    download.status = Status.FAILED
                    download.error = Error.REQUEST_NOT_SUCCESSFUL
                    tell { it.onError(download, Error.REQUEST_NOT_SUCCESSFUL, null) }
                    return@execute
                }
                download.total = connection.contentLengthLong
                download.status = Status.DOWNLOADING
                // Listeners get an empty block list here, and onDownloadBlockUpdated never fires,
                // unlike Fetch, which reports the blocks of a download as they progress.
                tell { it.onStarted(download, emptyList(), 1) }
                val begin = System.currentTimeMillis()
                File(request.file).parentFile?.mkdirs()
                connection.inputStream.use { input ->
                    File(request.file).outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            download.downloaded += n
                            // Progress goes out on every 16th buffer read of this download, not on
                            // a reporting interval in milliseconds as in Fetch.
                            if (started.incrementAndGet() % 16 == 0) {
                                val perSecond = download.downloaded * 1000 / maxOf(1, System.currentTimeMillis() - begin)
                                val eta = if (download.total > 0 && perSecond > 0) (download.total - download.downloaded) * 1000 / perSecond else -1
                                tell { it.onProgress(download, eta, perSecond) }
                            }
                        }
                    }
                }
                download.status = Status.COMPLETED
                tell { it.onProgress(download, 0, 0) }
                tell { it.onCompleted(download) }
            } catch (e: Exception) {
                download.status = Status.FAILED
                // Any exception becomes Error.UNKNOWN, where Fetch maps failures to specific
                // errors such as CONNECTION_TIMED_OUT.
                download.error = Error.UNKNOWN
                tell { it.onError(download, Error.UNKNOWN, e) }
            }
        }
        return this
    }

    override fun addListener(listener: FetchListener): Fetch = apply { synchronized(listeners) { listeners += listener } }

    override fun removeListener(listener: FetchListener): Fetch = apply { synchronized(listeners) { listeners -= listener } }

    override fun close() {
        pool.shutdown()
    }
}
