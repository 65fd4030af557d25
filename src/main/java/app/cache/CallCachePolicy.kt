package app.cache

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.cache.http.httpFetchPolicy

/** Serves the call through the HTTP cache with the given policy (same-named HttpFetchPolicy). */
fun <D : Operation.Data> ApolloCall<D>.withFetchPolicy(policy: CachePolicy): ApolloCall<D> =
    httpFetchPolicy(HttpFetchPolicy.valueOf(policy.name))

/** A cached response older than [millis] is not served. */
fun <D : Operation.Data> ApolloCall<D>.withMaxAge(millis: Long): ApolloCall<D> =
    httpExpireTimeout(millis)
