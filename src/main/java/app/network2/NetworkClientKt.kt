/*
 * OkHttp helpers: a suspending bridge from a Call to a coroutine, a client factory with debug
 * network interceptors, and a builder extension that restricts TLS. await enqueues through the
 * Firebase Performance wrapper so the call is traced. The coroutine resumes from OkHttp's callback
 * thread, and the call is cancelled if the coroutine is cancelled.
 */
package app.network2

import android.util.Log
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Any HTTP status resumes normally, and only IOException fails; the caller owns the Response and
 * must close it.
 */
suspend fun Call.await(): Response = suspendCancellableCoroutine { cont ->
    FirebasePerfOkHttpClient.enqueue(
        this,
        object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Cancelling the call makes OkHttp report an IOException, which is not forwarded
                // to an already-cancelled coroutine.
                if (!cont.isCancelled) {
                    cont.resumeWithException(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                cont.resume(response)
            }
        }
    )

    // Exceptions from cancel are swallowed so the cancellation handler never throws.
    cont.invokeOnCancellation {
        try {
            cancel()
        } catch (ex: Throwable) {
            //Ignore cancel exception
        }
    }
}

fun createClient(progressListener: ProgressListener): OkHttpClient {
    val clientBuilder =
        OkHttpClient.Builder()
            .addNetworkInterceptor(StethoInterceptor())
            .addNetworkInterceptor(HttpLoggingInterceptor {
                // Every log line is tagged NETWORK and indented with tabs.
                Log.d("NETWORK", "\t\t $it")
            }.apply {
                // HEADERS logs request and response lines and headers, without bodies.
                level = HttpLoggingInterceptor.Level.HEADERS
                // Keep the auth token out of the logs
                redactHeader("x-talsabex-token")
            })

    return clientBuilder.build()
}

fun OkHttpClient.Builder.enableTls12() {
    // Keeps MODERN_TLS cipher suites but limits the protocol to TLS 1.2 alone.
    val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
        .tlsVersions(TlsVersion.TLS_1_2)
        .build()
    // Replaces all connection specs, which drops OkHttp's cleartext spec, so plain http URLs fail
    // on this client.
    connectionSpecs(listOf(cs))
}
