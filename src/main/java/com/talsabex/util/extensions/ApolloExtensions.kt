/*
 * Kotlin extensions over Apollo types: they convert nullable values to and from Optional, apply an
 * HTTP fetch policy and optional expiry to a call, and tag maps with a type name field.
 */
package com.talsabex.util.extensions

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import java.util.concurrent.TimeUnit

val <T> Optional<T?>.value: T?
  get() = getOrNull()

@Suppress("UNCHECKED_CAST")
fun MutableMap<String, Any>.setupTypeName(): Map<String, Any> {
  // This writes into the receiver itself, but nested maps are copied before recursing, so only the
  // top-level map is changed in place.
  put("__typename", "Fake")
  return mapValues { (_, value) ->
    if (value is Map<*, *>) {
      (value as? Map<String, Any>)?.toMutableMap()?.setupTypeName() ?: value
    } else {
      value
    }
  }
}

fun <T : Operation.Data> ApolloCall<T>.httpCache(
  policy: HttpFetchPolicy,
  value: Long? = null,
  timeUnit: TimeUnit? = null,
): ApolloCall<T> = httpFetchPolicy(policy).let {
  if (value != null && timeUnit != null) {
    // Expiry is set only when both arguments are given; 5 with TimeUnit.MINUTES becomes 300000 ms.
    it.httpExpireTimeout(timeUnit.toMillis(value))
  } else {
    it
  }
}

val <V> V.optional: Optional<V>
  get() = Optional.presentIfNotNull(this)

@Suppress("EmptyFunctionBlock")
fun ApolloClient.clearHttpCache() {
}
