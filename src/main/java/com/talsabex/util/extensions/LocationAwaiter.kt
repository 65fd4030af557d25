/*
 * Suspends until the last-location task ends. Success yields the location, possibly null;
 * cancellation yields null; failure rethrows the task's exception. Location permission must
 * already be granted.
 */
package com.talsabex.util.extensions

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@SuppressLint("MissingPermission")
suspend fun FusedLocationProviderClient.awaitLastLocation(): Location? =
	suspendCoroutine { cont ->
		this.lastLocation.apply {
			addOnSuccessListener {
				cont.resume(it)
			}
			addOnCanceledListener {
				cont.resume(null)
			}
			addOnFailureListener {
				cont.resumeWithException(it)
			}
		}
	}
