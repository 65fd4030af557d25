package com.talsabex.services.network.caching

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import java.io.File

/**
 * Gives the client an HTTP response cache of at most [maxSize] bytes in [directory], used with
 * [policy] unless a call names its own.
 */
fun ApolloClient.Builder.setupHttpCache(directory: File, maxSize: Int, policy: HttpFetchPolicy): ApolloClient.Builder =
    httpCache(directory, maxSize.toLong()).httpFetchPolicy(policy)
