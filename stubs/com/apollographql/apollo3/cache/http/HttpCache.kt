/*
 * Stand-in for com.apollographql.apollo3:apollo-http-cache 3.x (the registry serves it at no version):
 * the members the app calls - HttpFetchPolicy, httpFetchPolicy()/httpExpireTimeout() on a call or a
 * client builder, and ApolloClient.Builder.httpCache(directory, maxSize). Like the library, the policy
 * and the expiry travel as HTTP headers to an HTTP interceptor that keeps the 2xx responses of queries
 * in files under `directory` (keyed by method, URL and body; the oldest go first past maxSize bytes).
 * ApolloClient.httpCache gives that store (ApolloHttpCache: clearAll, remove).
 */
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.MutableExecutionOptions
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.HttpCacheMissException
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import kotlinx.coroutines.flow.Flow
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.toByteString

enum class HttpFetchPolicy { CacheFirst, CacheOnly, NetworkFirst, NetworkOnly }

private const val FETCH_POLICY_HEADER = "X-APOLLO-CACHE-FETCH-POLICY"
private const val EXPIRE_TIMEOUT_HEADER = "X-APOLLO-EXPIRE-TIMEOUT"
private const val OPERATION_TYPE_HEADER = "X-APOLLO-OPERATION-TYPE"

/** The last policy given wins, so a call's policy overrides its client's. */
fun <T> MutableExecutionOptions<T>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): T =
    addHttpHeader(FETCH_POLICY_HEADER, httpFetchPolicy.name)

/** A cached response older than [millis] is not used; 0 (the default) means it never expires. */
fun <T> MutableExecutionOptions<T>.httpExpireTimeout(millis: Long): T =
    addHttpHeader(EXPIRE_TIMEOUT_HEADER, millis.toString())

fun ApolloClient.Builder.httpCache(directory: File, maxSize: Long): ApolloClient.Builder =
    addHttpInterceptor(FileHttpCacheInterceptor(directory, maxSize))
        .addInterceptor(OperationTypeInterceptor)

/** The response store of a client made with httpCache(). */
interface ApolloHttpCache {
    /** Drops every stored response. */
    fun clearAll()

    /** Drops the response stored under [key]. */
    fun remove(key: String)
}

/** The client's HTTP cache; fails like the library's when the client was built without one. */
val ApolloClient.httpCache: ApolloHttpCache
    get() = (networkTransport as? HttpNetworkTransport)?.interceptors
        ?.filterIsInstance<FileHttpCacheInterceptor>()?.firstOrNull()
        ?: error("no http cache configured")

/** Marks mutations so that their responses are never stored. */
private object OperationTypeInterceptor : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> = chain.proceed(
        request.newBuilder()
            .addHttpHeader(OPERATION_TYPE_HEADER, if (request.operation is Mutation<*>) "mutation" else "query")
            .build()
    )
}

private class FileHttpCacheInterceptor(private val directory: File, private val maxSize: Long) : HttpInterceptor, ApolloHttpCache {
    @Synchronized
    override fun clearAll() {
        directory.listFiles()?.forEach { it.delete() }
    }

    @Synchronized
    override fun remove(key: String) {
        File(directory, key).delete()
    }

    private class Entry(val savedAt: Long, val statusCode: Int, val headers: List<HttpHeader>, val body: ByteString)

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        fun last(name: String) = request.headers.lastOrNull { it.name.equals(name, true) }?.value
        val policy = last(FETCH_POLICY_HEADER)?.let { HttpFetchPolicy.valueOf(it) } ?: HttpFetchPolicy.CacheFirst
        val timeout = last(EXPIRE_TIMEOUT_HEADER)?.toLongOrNull() ?: 0L
        val isMutation = last(OPERATION_TYPE_HEADER) == "mutation"
        val ours = setOf(FETCH_POLICY_HEADER, EXPIRE_TIMEOUT_HEADER, OPERATION_TYPE_HEADER).map { it.lowercase() }
        val clean = HttpRequest.Builder(request.method, request.url)
            .headers(request.headers.filter { it.name.lowercase() !in ours })
            .apply { request.body?.let { body(it) } }
            .build()
        if (isMutation) return chain.proceed(clean)

        val key = cacheKey(clean)
        return when (policy) {
            HttpFetchPolicy.NetworkOnly -> network(clean, chain, key)
            HttpFetchPolicy.CacheFirst -> read(key, timeout) ?: network(clean, chain, key)
            HttpFetchPolicy.CacheOnly -> read(key, timeout) ?: throw HttpCacheMissException("No cached response for ${clean.url}")
            HttpFetchPolicy.NetworkFirst -> try {
                network(clean, chain, key)
            } catch (e: ApolloException) {
                read(key, timeout) ?: throw e
            }
        }
    }

    override fun dispose() {}

    private fun cacheKey(request: HttpRequest): String {
        val buffer = Buffer().writeUtf8(request.method.name).writeUtf8(" ").writeUtf8(request.url).writeUtf8("\n")
        request.body?.writeTo(buffer)
        return buffer.sha256().hex()
    }

    private suspend fun network(request: HttpRequest, chain: HttpInterceptorChain, key: String): HttpResponse {
        val response = chain.proceed(request)
        if (response.statusCode !in 200..299) return response
        val body = response.body?.use { it.readByteString() } ?: ByteString.EMPTY
        write(key, Entry(System.currentTimeMillis(), response.statusCode, response.headers, body))
        return HttpResponse.Builder(response.statusCode).headers(response.headers).body(body).build()
    }

    @Synchronized
    private fun read(key: String, timeout: Long): HttpResponse? {
        val file = File(directory, key)
        if (!file.isFile) return null
        val entry = runCatching {
            DataInputStream(file.inputStream().buffered()).use { input ->
                val savedAt = input.readLong()
                val status = input.readInt()
                val headers = List(input.readInt()) { HttpHeader(input.readUTF(), input.readUTF()) }
                val body = ByteArray(input.readInt()).also { input.readFully(it) }
                Entry(savedAt, status, headers, body.toByteString())
            }
        }.getOrNull() ?: return null
        if (timeout > 0 && System.currentTimeMillis() - entry.savedAt > timeout) return null
        return HttpResponse.Builder(entry.statusCode).headers(entry.headers).body(entry.body).build()
    }

    @Synchronized
    private fun write(key: String, entry: Entry) {
        if (entry.body.size > maxSize) return
        directory.mkdirs()
        DataOutputStream(File(directory, key).outputStream().buffered()).use { out ->
            out.writeLong(entry.savedAt)
            out.writeInt(entry.statusCode)
            out.writeInt(entry.headers.size)
            entry.headers.forEach { out.writeUTF(it.name); out.writeUTF(it.value) }
            out.writeInt(entry.body.size)
            out.write(entry.body.toByteArray())
        }
        // Past maxSize, the least recently written entries go first.
        val files = directory.listFiles()?.sortedBy { it.lastModified() } ?: return
        var total = files.sumOf { it.length() }
        for (f in files) {
            if (total <= maxSize) break
            total -= f.length()
            f.delete()
        }
    }
}
