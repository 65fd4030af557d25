package com.talsabex.util.extensions

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.httpCache

/** Drops every response the client's HTTP cache holds, so the next queries go to the network. */
fun ApolloClient.clearCaches() {
    httpCache.clearAll()
}
