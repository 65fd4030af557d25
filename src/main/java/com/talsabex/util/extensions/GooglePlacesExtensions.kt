/*
 * Suspending wrappers turn Google Play services callback tasks into coroutine results. Each
 * function starts its task inside suspendCoroutine and then resumes the caller exactly once, from
 * whichever listener fires: success, cancel or failure.
 */
package com.talsabex.util.extensions

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * A new session token is made on every call, so separate queries are never grouped into one
 * autocomplete session.
 */
suspend fun PlacesClient.query(query: String): List<AutocompletePrediction> =
    suspendCoroutine { continuation ->
        val token = AutocompleteSessionToken.newInstance()
        findAutocompletePredictions(
            FindAutocompletePredictionsRequest.builder()
            .setSessionToken(token)
                .setQuery(query)
            .build())
            .addOnSuccessListener {
                // On success this returns the predictions list, which may be empty when nothing
                // matches.
                continuation.resume(it.autocompletePredictions)
            }
            .addOnFailureListener {
                // The task's exception is rethrown to the suspended caller.
                continuation.resumeWithException(it)
            }
    }

/**
 * The lint permission check is suppressed here, so callers must already hold location permission
 * before calling.
 */
@SuppressLint("MissingPermission")
suspend fun FusedLocationProviderClient.lastLocation(): Location? =
    suspendCoroutine { continuation ->
        lastLocation.run {
            addOnSuccessListener { continuation.resume(it)  }
                // A cancelled task yields null rather than an exception, just as when no last
                // location is known.
                addOnCanceledListener { continuation.resume(null)  }
            addOnFailureListener { continuation.resumeWithException(it) }
        }
    }
