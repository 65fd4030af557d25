/*
 * Helpers for Apollo GraphQL calls: they wrap nullable values into Optional and back, and they
 * apply a normalized-cache FetchPolicy to a call's HTTP cache. withCachePolicy first maps the
 * policy through toHttpFetchPolicy, then sets an expiry timeout on the call if one is given.
 */
package com.talsabex.util.extensions

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient as GraphqlClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import java.util.concurrent.TimeUnit
import app.cache.CachePolicy

// Does nothing.
public fun GraphqlClient.noOp() {
}

/**
 * Null becomes Optional.Absent and any other value becomes Present. getOptional below does the
 * same but allows only non-null T.
 */
public fun <T> T.toOptional(): Optional<T> = Optional.presentIfNotNull(this)

/**
 * Gives the wrapped value for Present and null for Absent, reversing toOptional.
 */
public fun <T> Optional<T>.unwrapOptional(): T? = getOrNull()

/**
 * The timeout is applied only when both timeout and timeUnit are non-null. For example, timeout 5
 * with TimeUnit.MINUTES sets 300000 ms. If either is null, the call keeps only the fetch policy.
 */
public fun <D : Operation.Data> ApolloCall<D>.withCachePolicy(
    policy: FetchPolicy,
    timeout: Long? = null,
    timeUnit: TimeUnit? = null
): ApolloCall<D> = httpFetchPolicy(policy.toHttpFetchPolicy()).let { call ->
    if (timeout != null && timeUnit != null) {
        call.httpExpireTimeout(timeUnit.toMillis(timeout))
    } else {
        call
    }
}

/** The HTTP cache (the one the clients use) has no cache-and-network policy: that one reads the cache first. */
private fun FetchPolicy.toHttpFetchPolicy(): HttpFetchPolicy = when (this) {
    FetchPolicy.CacheFirst, FetchPolicy.CacheAndNetwork -> HttpFetchPolicy.CacheFirst
    FetchPolicy.CacheOnly -> HttpFetchPolicy.CacheOnly
    FetchPolicy.NetworkFirst -> HttpFetchPolicy.NetworkFirst
    FetchPolicy.NetworkOnly -> HttpFetchPolicy.NetworkOnly
}

/** Present for a value, absent for null (DeleteAccountViewModel's optional reason text). */
public fun <T : Any> T?.getOptional(): Optional<T> = Optional.presentIfNotNull(this)
