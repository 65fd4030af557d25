/*
 * Holds an ordered, mutable group of Request objects as a java.util.AbstractList that forwards to
 * a private ArrayList. Each batch gets a string id from a counter shared by all instances, and it
 * holds a deduplicated listener list, an optional Handler, a tag and a progress value. List
 * mutators go to the backing list, while contains, indexOf and lastIndexOf use AbstractList's
 * searches, which read through size and get. Snapshots and exported lists are built by Request's
 * companion from the batch itself.
 */
package app.request.batch

import android.os.Handler
import java.util.AbstractList
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

class RequestBatch : AbstractList<Request> {
    interface Listener {
        fun doCompleted(batch: RequestBatch)
    }

    private var handler: Handler? = null
    private val batchId: String
    private val listeners: MutableList<Listener>
    private val requests: MutableList<Request>
    private var progress = 0
    private var tag: String? = null

    constructor(requests: Collection<Request>) {
        // The counter is shared by all batches and incremented atomically, so concurrent
        // constructions get distinct ids: the first batch is "1" and the next is "2".
        val valueOf: Int = idCounter.incrementAndGet()
        this.batchId = Integer.valueOf(valueOf).toString()
        this.listeners = ArrayList()
        // Copies the input, so later changes to the passed collection do not affect the batch.
        this.requests = ArrayList(requests)
    }

    /**
     * The vararg array becomes a list, which the primary constructor copies again.
     */
    constructor(vararg requests: Request) : this(
        requests.toMutableList()
    )

    override fun add(index: Int, element: Request) {
        insertRequest(index, element)
    }

    override fun add(element: Request): Boolean {
        return addRequest(element)
    }

    override fun clear() {
        requests.clear()
    }

    override operator fun contains(element: Request): Boolean {
        return containsRequest(element)
    }

    fun addRequest(element: Request): Boolean {
        return requests.add(element)
    }

    fun addCallback(callback: Listener) {
        // The check uses equals, so registering the same listener twice keeps a single entry.
        if (!listeners.contains(callback)) {
            listeners.add(callback)
        }
    }

    override fun indexOf(element: Request): Int {
        return indexOfRequest(element)
    }

    fun containsRequest(element: Request): Boolean {
        // AbstractList searches by iterating with size and get, so matching uses Request.equals
        // against the backing list.
        return super.contains(element)
    }

    fun getRequestList(): List<*> {
        return copyRequests()
    }

    override fun lastIndexOf(element: Request): Int {
        return lastIndexOfRequest(element)
    }

    val snapshot: RequestSnapshot
        get() = snapshot()

    override fun get(index: Int): Request {
        return requests.get(index)
    }

    fun getTag(): String? {
        return tag
    }

    override fun set(index: Int, element: Request): Request {
        return replaceRequest(index, element)
    }

    override val size: Int
        get() = requestCount()

    fun getHandler(): Handler? {
        return handler
    }

    fun getListeners(): MutableList<Listener> {
        // Returns the live list, so callers can add or remove listeners directly.
        return listeners
    }

    fun getBatchId(): String {
        return batchId
    }

    fun getRequests(): MutableList<Request> {
        // Returns the backing list itself, so changes made through it change the batch.
        return requests
    }

    fun requestCount(): Int {
        return requests.size
    }

    fun getProgress(): Int {
        return progress
    }

    fun indexOfRequest(element: Request): Int {
        return super.indexOf(element)
    }

    override fun removeAt(index: Int): Request {
        return removeRequestAt(index)
    }

    private fun copyRequests(): List<*> {
        // Passes the whole batch to the companion factory, which builds the returned list.
        return Request.Companion.requestListOf(this)
    }

    fun lastIndexOfRequest(request: Request): Int {
        return super.lastIndexOf(request)
    }

    fun removeRequestAt(index: Int): Request {
        return requests.removeAt(index)
    }

    fun replaceRequest(index: Int, request: Request): Request {
        return requests.set(index, request)
    }

    private fun snapshot(): RequestSnapshot {
        return Request.Companion.snapshotOf(this)
    }

    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    fun insertRequest(index: Int, element: Request) {
        requests.add(index, element)
    }

    companion object {
        private val idCounter = AtomicInteger()
    }
}
