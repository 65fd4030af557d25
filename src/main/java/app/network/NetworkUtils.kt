package app.network

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import okhttp3.Headers
import okhttp3.OkHttpClient

// Routes both HTTP and WebSocket traffic of the Apollo client through the given OkHttpClient.
fun ApolloClient.Builder.applyOkHttpClient(
  okHttpClient: OkHttpClient,
): ApolloClient.Builder {
  httpEngine(DefaultHttpEngine(okHttpClient))
  webSocketEngine(DefaultWebSocketEngine(okHttpClient))
  return this
}

fun List<HttpHeader>.toHeaders(): Headers =
  Headers.Builder().apply {
    // add appends rather than replaces, so repeated names stay separate, in list order; illegal
    // characters throw.
    this@toHeaders.forEach { add(it.name, it.value) }
  }.build()
