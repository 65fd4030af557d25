package com.talsabex.services.network

import retrofit2.HttpException

/**
 * What Call.awaitResult() gives back: the body of a 2xx answer, or the failure as a value.
 */
sealed class Result<out T : Any> {

    class Ok<out T : Any>(val value: T, val response: okhttp3.Response) : Result<T>()

    class Error(override val exception: HttpException, val response: okhttp3.Response) : Result<Nothing>(), ErrorResult

    class Exception(override val exception: Throwable) : Result<Nothing>(), ErrorResult
}
