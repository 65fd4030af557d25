/*
 * Checks the public store-info fetch against a local MockWebServer that listens on the port of the
 * backend address, with one Apollo client registered in ApolloRegistry for every client role.
 * setUp starts the server and registers a fresh client before each test, and tearDown stops the
 * server. Each test queues one JSON answer and calls the fetch with a Ref.ObjectRef that the fetch
 * fills. It then checks the recorded request, the held response or the number of requests the
 * server saw.
 */
package app.data

import android.app.Application
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.network.okHttpClient
import com.customer.PublicStoreInfo
import com.google.gson.Gson
import com.talsabex.services.network.caching.setupHttpCache
import java.net.InetAddress
import java.net.URI
import java.nio.file.Files
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import network.ApolloRegistry
import network.GraphQlClients
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The store fetches go through ApolloClientHolder to the clients registered in ApolloRegistry; here
 * those are clients made like Service's (cleartext, HTTP cache with NetworkOnly by default) that
 * talk to a local server at the backend address setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreFetchTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own server with an empty
     * queue and request count.
     */
    private val server = MockWebServer()

    private fun backendUrl() = System.getProperty("backend.url") ?: "http://127.0.0.1:8088"

    @Before
    fun setUp() {
        // Binds the same port the client targets, and must happen before any fetch; the start
        // fails if another process already holds that port.
        server.start(InetAddress.getByName("127.0.0.1"), URI(backendUrl()).port)
        // A new temporary cache directory per test keeps answers cached by an earlier test out of
        // this one; the cache is 1 MiB and its default policy is NetworkOnly.
        val client = ApolloClient.Builder()
            .serverUrl(backendUrl() + "/graphql")
            .setupHttpCache(Files.createTempDirectory("apolloCache").toFile(), 1024 * 1024, HttpFetchPolicy.NetworkOnly)
            .okHttpClient(OkHttpClient.Builder().connectionSpecs(listOf(ConnectionSpec.CLEARTEXT)).build())
            .build()
        // All five roles return the same client, so whichever role the fetch uses, its request
        // reaches this server; the Gson instance is registered alongside.
        ApolloRegistry.register(object : GraphQlClients {
            override fun product() = client
            override fun pos() = client
            override fun auth() = client
            override fun internal() = client
            override fun customer() = client
        }, Gson())
    }

    @After
    fun tearDown() {
        // Frees the fixed port so the next test's setUp can bind it again.
        server.shutdown()
    }

    /**
     * Builds a new response on each call, because a queued MockResponse is used up by the request
     * it answers.
     */
    private fun answer() = MockResponse().setHeader("Content-Type", "application/json")
        .setBody("""{"data":{"menuItemVoting":{"leaderBoardExplanation":"Vote every week"},"stores":null}}""")

    @Test
    fun publicStoreInfoIsAskedForTheStoreAndTheAnswerIsHeld() = runBlocking {
        server.enqueue(answer())
        // Starts empty; the fetch stores its response in element, which the assertions read right
        // after the call returns.
        val result = Ref.ObjectRef<ApolloResponse<PublicStoreInfo.Data>?>()

        PublicStoreInfoFetch(result, "store-42")

        // takeRequest waits for the first recorded request, so it also proves that the fetch went
        // to the network.
        val request = server.takeRequest()
        assertEquals("/graphql", request.path)
        val body = request.body.readUtf8()
        // The body is the failure message, so a failed check prints the whole request.
        assertTrue(body, body.contains("\"operationName\":\"PublicStoreInfo\""))
        assertTrue(body, body.contains("\"storeId\":\"store-42\""))
        assertEquals("Vote every week", result.element?.data?.menuItemVoting?.leaderBoardExplanation)
    }

    @Test
    fun aSecondAskWithinFourHoursIsAnsweredFromTheCache() = runBlocking {
        // Only one answer is queued, so only the first fetch can be answered by the server.
        server.enqueue(answer())
        val first = Ref.ObjectRef<ApolloResponse<PublicStoreInfo.Data>?>()
        val second = Ref.ObjectRef<ApolloResponse<PublicStoreInfo.Data>?>()

        PublicStoreInfoFetch(first, "store-7")
        PublicStoreInfoSecondFetch(second, "store-7")

        // A count of 1 means the second fetch was answered without a second request reaching the
        // server.
        assertEquals(1, server.requestCount)
        assertEquals("Vote every week", second.element?.data?.menuItemVoting?.leaderBoardExplanation)
    }
}
