package com.talsabex.util.extensions

import app.cache.CachePolicy
import app.cache.FetchHelper
import com.apollographql.apollo3.api.Optional
import graphql.GraphqlCall
import graphql.GraphqlClient
import java.util.concurrent.TimeUnit

// Does nothing.
public fun GraphqlClient.noOp() {
}

public fun <T> T.toOptional(): Optional<T> = Optional.presentIfNotNull(this)

public fun <T> Optional<T>.unwrapOptional(): T? = getOrNull()

/**
 * The timeout is applied only when both timeout and timeUnit are non-null; with either missing,
 * only the cache policy is set.
 */
public fun <D> GraphqlCall<D>.withCachePolicy(
    policy: CachePolicy,
    timeout: Long? = null,
    timeUnit: TimeUnit? = null
): GraphqlCall<D> = FetchHelper.applyPolicy(this, policy).let { call ->
    if (timeout != null && timeUnit != null) {
        FetchHelper.applyTimeout(call, timeUnit.toMillis(timeout))
    } else {
        call
    }
}
