/*
 * Wraps callback-style network requests in suspend functions, and parses a store's address string.
 * Each await function enqueues its request and suspends in suspendCoroutine until Retrofit calls
 * either onResponse or onFailure, which resumes the continuation once. suspendCoroutine is not
 * cancellable, so cancelling the caller does not stop the request. parseAddress does no I/O and is
 * separate from the other two functions.
 */
package com.talsabex.util.extensions

import directions.DirectionsRequest
import orderhistory.OrderHistoryRequest
import ordermodels.OrderHistoryResponse
import ordermodels.StoreLocation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.navigation2.Route
import routes.RoutesResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Resumes with the first route or throws. A null body, which Retrofit gives for non-2xx responses,
 * becomes Error("Request failed"), and an empty route list becomes Error("No Data"). Both are
 * kotlin.Error rather than Exception, so a catch block for Exception will not catch them.
 */
suspend fun DirectionsRequest.awaitFirstRoute(): Route = suspendCoroutine { continuation ->
    enqueue(object : Callback<RoutesResponse> {
        override fun onFailure(call: Call<RoutesResponse>, throwable: Throwable) {
            continuation.resumeWithException(throwable)
        }

        override fun onResponse(call: Call<RoutesResponse>, response: Response<RoutesResponse>) {
            val body = response.body()
            if (body != null) {
                val routes: List<Route> = body.routes()
                val firstRoute = routes.firstOrNull()
                if (firstRoute != null) {
                    continuation.resume(firstRoute)
                } else {
                    continuation.resumeWithException(Error("No Data"))
                }
            } else {
                continuation.resumeWithException(Error("Request failed"))
            }
        }
    })
}

/**
 * Only transport failures throw. A missing body and a null orders field both resume with an empty
 * list, so an empty result covers both cases.
 */
suspend fun OrderHistoryRequest.awaitBody(): List<*> {
    return suspendCoroutine { continuation ->
        enqueue(object : Callback<OrderHistoryResponse> {
            override fun onResponse(call: Call<OrderHistoryResponse>, response: Response<OrderHistoryResponse>) {
                val orderHistory = response.body()?.orders

                if (orderHistory != null) {
                    continuation.resume(orderHistory)
                } else {
                    continuation.resume(listOf())
                }
            }

            override fun onFailure(call: Call<OrderHistoryResponse>, e: Throwable) {
                continuation.resumeWithException(e)
            }
        })
    }
}

/**
 * Expects "street, city, region postcode, country" separated by comma and space, returns null if
 * any of the four parts is missing, and ignores extra parts. For example, "1 Main St, Springfield,
 * IL 62704, US" gives state "IL" and zip "62704", while "10 High St, London, Greater London SW1A
 * 1AA, UK" gives state "Greater London" and zip "SW1A 1AA".
 */
fun StoreLocation.parseAddress(): ParsedAddress? {
    val address = this.address ?: return null
    val parts = address.split(", ")
    val street = parts.getOrNull(0) ?: return null
    val city = parts.getOrNull(1) ?: return null
    val cityParts = parts.getOrNull(2)?.split(" ") ?: return null
    // A three-character last token means the postal code spans the last two tokens
    val lastPart = cityParts.last()
    val isUkPostcode = lastPart.length == 3
    val postalCodeSize = if (isUkPostcode) 2 else 1
    val state = cityParts.dropLast(postalCodeSize).joinToString(" ")
    val zip = cityParts.takeLast(postalCodeSize).joinToString(" ")
    val country = parts.getOrNull(3) ?: return null
    return ParsedAddress(
        street = street,
        city = city,
        state = state,
        zip = zip,
        country = country
    )
}
