/*
 * Assembles an Apollo client against a local MockWebServer and checks how its layers treat
 * authentication, HTTP errors and caching. At the OkHttp level, requests pass the
 * TokenExpiryInterceptor and a logging interceptor. At the Apollo level they pass the HTTP cache
 * and the AuthApolloInterceptor, which retries after a refresh. Both interceptors read tokens from
 * a Tokens object. Responses are queued on the server in the order the requests are expected, and
 * requestCount shows how many requests reached it. Unauthenticated events are collected from the
 * default EventBus, which is registered in each setUp and unregistered in teardown.
 */
package com.talsabex.services

import android.app.Application
import android.util.Base64
import android.util.Log
import app.network2.TokenExpiryInterceptor
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.network.okHttpClient
import com.auth.InvalidateToken
import com.auth.MyTokens
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.talsabex.services.network.AuthApolloInterceptor
import com.talsabex.services.network.caching.setupHttpCache
import com.talsabex.ui.main.UnauthenticatedEvent
import java.net.InetAddress
import java.net.URI
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A GraphQL client put together from the pieces Service.createClient/createApollo join (token expiry
 * check, logging, HTTP cache with NetworkOnly, auth retry), talking to a local server at the
 * backend address setting (system property backend.url, default http://127.0.0.1:8088).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GraphQlClientTest {
    private val server = MockWebServer()
    private val events = EventCatcher()
    private lateinit var client: ApolloClient

    /**
     * Token source for both interceptors. refreshToken counts every call, swaps in the refreshed
     * token when one was given, and returns false when it is null.
     */
    private class Tokens(var token: String?, val refreshed: String?) : RequestProvider {
        var refreshes = 0
        override fun token(): String? = token

        override suspend fun refreshToken(): Boolean {
            refreshes++
            token = refreshed ?: return false
            return true
        }
    }

    class EventCatcher {
        val unauthenticated = mutableListOf<UnauthenticatedEvent>()

        @Subscribe
        fun on(event: UnauthenticatedEvent) {
            unauthenticated += event
        }
    }

    private fun build(tokens: Tokens) {
        // Only ConnectionSpec.CLEARTEXT is allowed, so the client speaks plain HTTP to the local
        // server.
        val okHttp = OkHttpClient.Builder()
            .connectionSpecs(listOf(ConnectionSpec.CLEARTEXT))
            .addInterceptor(TokenExpiryInterceptor(tokens))
            .addInterceptor(LoggingInterceptor.Builder().setLevel(Level.BASIC).log(Log.VERBOSE).build())
            .build()
        // A new temporary directory for each build, so no cached response carries over from an
        // earlier test.
        val cacheDir = Files.createTempDirectory("apolloCache").toFile()
        client = ApolloClient.Builder()
            .serverUrl(backendUrl() + "/auth")
            .setupHttpCache(cacheDir, 1024 * 1024, HttpFetchPolicy.NetworkOnly)
            .okHttpClient(okHttp)
            .addInterceptor(AuthApolloInterceptor(tokens))
            .build()
    }

    private fun backendUrl() = System.getProperty("backend.url") ?: "http://127.0.0.1:8088"

    /**
     * Builds a token whose payload holds only exp, in seconds since the epoch. Header and payload
     * are base64url without padding or line breaks, the encoding JWT parts use.
     */
    private fun jwt(expiresAtSeconds: Long): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"HS256","typ":"JWT"}""") + "." + part("""{"exp":$expiresAtSeconds}""") + ".c2ln"
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /**
     * A GraphQL error with the UNAUTHENTICATED code, which the client meets with one refresh and
     * one retry.
     */
    private val unauthenticated =
        """{"errors":[{"message":"expired","extensions":{"code":"UNAUTHENTICATED"}}],"data":null}"""

    @Before
    fun setUp() {
        // Binds the port from backend.url, the same address build() points the client at.
        server.start(InetAddress.getByName("127.0.0.1"), URI(backendUrl()).port)
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(events)
        client.close()
        server.shutdown()
    }

    @Test
    fun operationReachesTheServerAndAnUnauthenticatedErrorIsRetriedAfterARefresh() = runBlocking {
        // The current token is valid for an hour and the refreshed one for two, so the expiry
        // check lets the first request out.
        val tokens = Tokens(jwt(System.currentTimeMillis() / 1000 + 3600), jwt(System.currentTimeMillis() / 1000 + 7200))
        build(tokens)
        // Two responses are queued: the error for the first attempt and the data for the retry
        // after the refresh.
        server.enqueue(json(unauthenticated))
        server.enqueue(json("""{"data":{"invalidateRefreshToken":true}}"""))

        val response = client.mutation(InvalidateToken("rt-1")).execute()

        assertEquals(true, response.data?.invalidateRefreshToken)
        assertEquals(1, tokens.refreshes)
        val first = server.takeRequest()
        assertEquals("/auth", first.path)
        assertEquals("POST", first.method)
        assertTrue(first.body.readUtf8().contains("\"operationName\":\"InvalidateToken\""))
        // The fetch policy header does not reach the server.
        assertNull(first.getHeader("X-APOLLO-CACHE-FETCH-POLICY"))
        assertEquals(2, server.requestCount)
        assertTrue(events.unauthenticated.isEmpty())
    }

    @Test
    fun stillUnauthenticatedAfterTheRefreshPostsTheEventAndKeepsTheErrors() = runBlocking {
        // There is no current token, but the refresh succeeds. The retry also gets
        // UNAUTHENTICATED, so the client posts one event and returns the errors without data.
        build(Tokens(null, jwt(System.currentTimeMillis() / 1000 + 7200)))
        server.enqueue(json(unauthenticated))
        server.enqueue(json(unauthenticated))

        val response = client.query(MyTokens()).execute()

        assertEquals("UNAUTHENTICATED", response.errors?.single()?.extensions?.get("code"))
        assertNull(response.data)
        assertEquals(1, events.unauthenticated.size)
    }

    @Test
    fun httpErrorIsThrownAsApolloHttpException() {
        build(Tokens(null, null))
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))
        try {
            runBlocking { client.query(MyTokens()).execute() }
            fail("no exception")
        } catch (e: ApolloHttpException) {
            assertEquals(500, e.statusCode)
        }
    }

    @Test
    fun expiredTokenThatCannotBeRefreshedAnswers401WithoutReachingTheServer() {
        // An exp of 1000 seconds is long past and the refresh fails, so a 401 comes back with no
        // request recorded and one event posted.
        build(Tokens(jwt(1000), null))
        try {
            runBlocking { client.query(MyTokens()).execute() }
            fail("no exception")
        } catch (e: ApolloHttpException) {
            assertEquals(401, e.statusCode)
        }
        assertEquals(0, server.requestCount)
        assertEquals(1, events.unauthenticated.size)
    }

    @Test
    fun cacheFirstQueryIsAnsweredFromTheHttpCacheButMutationsAlwaysGoOut() = runBlocking {
        build(Tokens(null, null))
        server.enqueue(json("""{"data":{"refreshTokens":[]}}"""))
        server.enqueue(json("""{"data":{"invalidateRefreshToken":true}}"""))
        server.enqueue(json("""{"data":{"invalidateRefreshToken":false}}"""))

        // Two CacheFirst queries cost one request, because the second is served from the HTTP
        // cache.
        val first = client.query(MyTokens()).httpFetchPolicy(HttpFetchPolicy.CacheFirst).execute()
        val second = client.query(MyTokens()).httpFetchPolicy(HttpFetchPolicy.CacheFirst).execute()
        assertEquals(emptyList<MyTokens.RefreshToken>(), first.data?.refreshTokens)
        assertEquals(first.data, second.data)
        assertEquals(1, server.requestCount)

        // The two mutations cost one request each, giving 1 + 2 = 3. The second mutation reads the
        // false body queued for it, not a cached true.
        client.mutation(InvalidateToken("rt-1")).httpFetchPolicy(HttpFetchPolicy.CacheFirst).execute()
        val again = client.mutation(InvalidateToken("rt-1")).httpFetchPolicy(HttpFetchPolicy.CacheFirst).execute()
        assertEquals(false, again.data?.invalidateRefreshToken)
        assertEquals(3, server.requestCount)
    }
}
