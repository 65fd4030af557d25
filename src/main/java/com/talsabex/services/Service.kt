/*
 * Builds five Apollo GraphQL clients, one per backend path, and acts as the RequestProvider their
 * interceptors query for tokens. createApollo wraps each client around its own OkHttpClient from
 * createClient. The auth client is built without the token-expiry and Apollo auth interceptors;
 * the other four get both.
 */
package com.talsabex.services

import android.util.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.network.okHttpClient
import com.talsabex.TalsabexApp
import com.talsabex.BuildConfig
import com.talsabex.managers.AuthManager
import com.talsabex.services.network.AuthApolloInterceptor
import app.network2.HeaderInterceptor
import app.network2.TokenExpiryInterceptor
import com.talsabex.services.network.caching.setupHttpCache
import app.network2.enableTls12
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient

/**
 * All five clients are built when the object is first touched. TalsabexApp.filesDirectory must already be
 * usable then.
 */
object Service : RequestProvider {
    private const val PRODUCT_ENDPOINT = BuildConfig.BACKEND_URL + "/graphql"
    val apollo: ApolloClient = createApollo(PRODUCT_ENDPOINT)

    private const val POS_ENDPOINT = BuildConfig.BACKEND_URL + "/pos/graphql"
    val pos: ApolloClient = createApollo(POS_ENDPOINT)

    private const val AUTH_ENDPOINT = BuildConfig.BACKEND_URL + "/auth"
    val auth: ApolloClient = createApollo(AUTH_ENDPOINT, false)
    private const val INTERNAL_ENDPOINT =  BuildConfig.BACKEND_URL + "/internal"
    val internal: ApolloClient = createApollo(INTERNAL_ENDPOINT)

    private const val CUSTOMER_ENDPOINT = BuildConfig.BACKEND_URL + "/customer"
    val customer: ApolloClient = createApollo(CUSTOMER_ENDPOINT)

    /**
     * Token lookup and refresh are both delegated to AuthManager.
     */
    override fun token(): String? = AuthManager.getAccessToken()

    override suspend fun refreshToken(): Boolean {
        return AuthManager.refreshToken()
    }

    private fun createClient(
        provider: RequestProvider,
        includeRefresh: Boolean
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Flavors whose name contains "_local" allow only cleartext connections; all others go
        // through enableTls12.
        if (BuildConfig.FLAVOR.contains("_local")) builder.connectionSpecs(
            listOf(ConnectionSpec.CLEARTEXT)
        )
        else builder.enableTls12()
        // OkHttp runs application interceptors in the order added, so TokenExpiryInterceptor, when
        // present, runs before HeaderInterceptor and logging.
        if (includeRefresh)
            builder.addInterceptor(TokenExpiryInterceptor(provider))
        builder.addInterceptor(HeaderInterceptor(provider))
            .addInterceptor(
                LoggingInterceptor.Builder().setLevel(Level.BASIC).log(Log.VERBOSE)
                    .build()
            )
        // Connect and read each wait up to 60 seconds.
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        return builder.build()
    }

    private fun createApollo(url: String, includeRefresh: Boolean = true): ApolloClient {
        // All five clients point their HTTP cache at this same apolloCache directory.
        val dir = File(TalsabexApp.filesDirectory, "apolloCache");
        val builder = ApolloClient.Builder()
        builder.serverUrl(url)
            .setupHttpCache(dir, 1024 * 1024, HttpFetchPolicy.NetworkOnly)
            .okHttpClient(createClient(this, includeRefresh))
        // Passing false leaves out this interceptor together with TokenExpiryInterceptor, as for
        // the auth client.
        if (includeRefresh) builder.addInterceptor(AuthApolloInterceptor(this))
        return builder.build()
    }
}
