/*
 * Suspending bridges that enqueue a Retrofit Call and resume the coroutine from its callback.
 * Cancelling the coroutine cancels the HTTP call. await returns the body or throws. awaitResponse
 * returns the Response for any HTTP status. awaitResult wraps every outcome in a Result instead of
 * throwing.
 */
package com.talsabex.services.network

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

suspend fun <T> Call<T>.await(): T {
    return suspendCancellableCoroutine { cont ->
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // A non-2xx status becomes an HttpException and a 2xx with a null body becomes a
                // NullPointerException, and runCatching turns both into a failure that await
                // rethrows.
                val result = runCatching {
                    if (response.isSuccessful) {
                        response.body() ?: throw NullPointerException("Response body is null: $response")
                    } else {
                        throw HttpException(response)
                    }
                }
                cont.resumeWith(result)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Once cancelled, the continuation has already resumed with cancellation, so the
                // failure caused by cancel() is dropped.
                if (cont.isCancelled) return
                cont.resumeWith(kotlin.Result.failure(t))
            }
        })

        registerOnCompletion(cont)
    }
}

suspend fun <T> Call<T>.awaitResponse(): Response<T> {
    return suspendCancellableCoroutine { cont ->
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Statuses such as 404 or 500 resume normally; only transport failures throw.
                cont.resume(response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (cont.isCancelled) return
                cont.resumeWithException(t)
            }
        })

        registerOnCompletion(cont)
    }
}

suspend fun <T : Any> Call<T>.awaitResult(): Result<T> {
    return suspendCancellableCoroutine { cont ->
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val result = runCatching {
                    if (response.isSuccessful) {
                        val body = response.body()
                        when {
                            // Ok also carries the raw OkHttp response, for access to headers and
                            // status.
                            body != null -> Result.Ok(body, response.raw())
                            else -> Result.Exception(NullPointerException("Response body is null"))
                        }
                    } else {
                        // HTTP errors come back as a value rather than a thrown exception.
                        Result.Error(HttpException(response), response.raw())
                    }
                }
                cont.resumeWith(result)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (cont.isCancelled) return
                // Transport failures also become a value, so awaitResult does not throw for
                // network errors.
                cont.resume(Result.Exception(t))
            }
        })

        registerOnCompletion(cont)
    }
}

private fun Call<*>.registerOnCompletion(cont: CancellableContinuation<*>) {
    // runCatching keeps any exception from cancel() out of the cancellation handler.
    cont.invokeOnCancellation {
        runCatching { cancel() }
    }
}
