// Stand-in for the geofencing API of play-services-location (needs Google Play services, which a JVM run doesn't
// have): geofences are registered as LocationManager proximity alerts that fire the caller's PendingIntent, and
// GeofencingEvent reads the alert's entering/leaving extra back, with the geofences registered at that place.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class Geofence private constructor(
    val requestId: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Float,
    val transitionTypes: Int,
    val expirationDuration: Long,
) {
    class Builder {
        private var requestId = ""
        private var latitude = 0.0
        private var longitude = 0.0
        private var radius = 0f
        private var transitionTypes = 0
        private var expirationDuration = NEVER_EXPIRE

        fun setRequestId(id: String) = apply { requestId = id }
        fun setCircularRegion(latitude: Double, longitude: Double, radius: Float) = apply {
            this.latitude = latitude; this.longitude = longitude; this.radius = radius
        }
        fun setTransitionTypes(types: Int) = apply { transitionTypes = types }
        fun setExpirationDuration(millis: Long) = apply { expirationDuration = millis }
        /**
         * This build checks nothing. The Play services builder throws IllegalArgumentException
         * when the request id, circular region or transition types are not set.
         */
        fun build() = Geofence(requestId, latitude, longitude, radius, transitionTypes, expirationDuration)
    }

    companion object {
        const val GEOFENCE_TRANSITION_ENTER = 1
        const val GEOFENCE_TRANSITION_EXIT = 2
        const val NEVER_EXPIRE = -1L
    }
}

class GeofencingRequest private constructor(val geofences: List<Geofence>, val initialTrigger: Int) {
    class Builder {
        private val geofences = mutableListOf<Geofence>()
        private var initialTrigger = 0

        fun setInitialTrigger(trigger: Int) = apply { initialTrigger = trigger }
        fun addGeofences(list: List<Geofence>) = apply { geofences += list }
        fun build() = GeofencingRequest(geofences.toList(), initialTrigger)
    }
}

@SuppressLint("MissingPermission")
class GeofencingClient internal constructor(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun addGeofences(request: GeofencingRequest, intent: PendingIntent): Task<Void> {
        for (geofence in request.geofences) {
            synchronized(registered) { registered[geofence.requestId] = geofence to intent }
            // Transition types and the initial trigger are not applied here. A proximity alert
            // fires on entering and on leaving alike, whereas Play services reports only the
            // transitions each geofence asks for.
            manager.addProximityAlert(geofence.latitude, geofence.longitude, geofence.radius, geofence.expirationDuration, intent)
        }
        return Tasks.forResult(null)
    }

    fun removeGeofences(requestIds: List<String?>): Task<Void> {
        for (id in requestIds) {
            val (_, intent) = synchronized(registered) { registered.remove(id) } ?: continue
            if (synchronized(registered) { registered.values.none { it.second == intent } }) manager.removeProximityAlert(intent)
        }
        return Tasks.forResult(null)
    }

    internal companion object {
        val registered = mutableMapOf<String, Pair<Geofence, PendingIntent>>()
    }
}

class GeofencingEvent private constructor(val geofenceTransition: Int, val triggeringGeofences: List<Geofence>?) {
    /**
     * This is never true here, since fromIntent gives only enter or exit. The Play services event
     * reports an error code carried in the intent.
     */
    fun hasError() = geofenceTransition == -1

    companion object {
        /** The proximity alert's extra: entering or leaving, with the registered geofences around the last fix. */
        @JvmStatic
        fun fromIntent(intent: Intent): GeofencingEvent? {
            if (!intent.hasExtra(LocationManager.KEY_PROXIMITY_ENTERING)) return null
            val entering = intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false)
            val at = intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED, Location::class.java)
            val geofences = synchronized(GeofencingClient.registered) { GeofencingClient.registered.values.map { it.first } }
                .filter { at == null || FloatArray(1).also { d -> Location.distanceBetween(at.latitude, at.longitude, it.latitude, it.longitude, d) }[0] <= it.radius == entering }
            return GeofencingEvent(if (entering) Geofence.GEOFENCE_TRANSITION_ENTER else Geofence.GEOFENCE_TRANSITION_EXIT, geofences)
        }
    }
}
