package app.network

import E4.DefaultHttpEngine
import F4.DefaultWebSocketEngine
import okhttp3.Headers
import okhttp3.OkHttpClient
import r4.ApolloClient
import t4.HttpHeader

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
