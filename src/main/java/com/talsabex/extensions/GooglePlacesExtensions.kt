/*
 * Turns two callback-based Play services Task calls into suspending functions that coroutines can
 * await. Each function suspends with suspendCoroutine and registers Task listeners. A success
 * resumes the caller with the value, and a failure rethrows its exception from the suspend call.
 * No state is shared between calls.
 */
package com.talsabex.extensions

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun PlacesClient.query(query: String): List<AutocompletePrediction> {
    return suspendCoroutine { continuation ->
        val sessionToken = AutocompleteSessionToken.newInstance()
        val request =
            FindAutocompletePredictionsRequest.builder().setSessionToken(sessionToken).setQuery(query).build()

        findAutocompletePredictions(request).addOnSuccessListener {
            continuation.resume(it.autocompletePredictions)
        }.addOnFailureListener {
            continuation.resumeWithException(it)
        }
    }
}

/**
 * Returns null when the task is cancelled or when the provider reports no cached location.
 */
suspend fun FusedLocationProviderClient.lastLocation(): Location? {
    return suspendCoroutine { continuation ->
        val task = lastLocation
        task.addOnSuccessListener {
            continuation.resume(it)
        }
        task.addOnCanceledListener {
            continuation.resume(null)
        }
        task.addOnFailureListener {
            continuation.resumeWithException(it)
        }
    }
}
