/*
 * Watches for the user arriving near the store of a pickup order. It registers an enter-only
 * circular geofence around the store, and it starts a foreground service to track it.
 * addOrderGeofence first asks for fine location permission. It then reads the store coordinates
 * and the pickup time, and registers a geofence that expires 24 hours after pickup, or at least
 * one hour from now. Orders that are not pickup, or that should not notify, have their geofence
 * removed instead. UserManager.recentPickupOrderId records the last order geofenced: a repeat call
 * for it is skipped while the service runs, and a null-id removal falls back to it.
 */
package com.talsabex.services.geofencing

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.talsabex.extensions.addHours
import com.talsabex.util.extensions.isServiceRunning
import com.talsabex.extensions.parseISOCalendar
import com.talsabex.util.extensions.shouldNotifyCustomer
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.pos.fragment.ClientOrder
import com.pos.type.SourceType
import java.util.Date

class GeofenceManager(val context: Context) {

    private val geofencingClient: GeofencingClient = LocationServices.getGeofencingClient(context)
    /**
     * Built once and reused for every addGeofences call, so all geofences report to
     * GeofenceBroadcastReceiver under request code 0. FLAG_MUTABLE lets the system add the
     * transition extras to the delivered intent.
     */
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    private val quickPermissionsOption: QuickPermissionsOptions = QuickPermissionsOptions(
        handleRationale = true,
        rationaleMessage = context.getString(R.string.permission_rationale_geofencing_permission)
    )

    fun addOrderGeofence(activity: Activity, order: ClientOrder) {

        // Non-pickup orders drop any geofence for this id before permission is even requested.
        if(order.sourceType != SourceType.PICKUP){
            removeOrderGeofence(order.orderId)
            return
        }


        // The block runs only after ACCESS_FINE_LOCATION is granted, showing the rationale text
        // when needed.
        activity.runWithPermissions(Manifest.permission.ACCESS_FINE_LOCATION, options = quickPermissionsOption) {

            // The same order already recorded with the service alive means its geofence is in
            // place, so nothing is re-registered.
            if (order.orderId == UserManager.recentPickupOrderId && isServiceRunning(context, GeofenceForegroundService::class.java)) {
                // Update is currently running
                return@runWithPermissions
            }

            // A missing location, or coordinates that do not parse as doubles, end the block
            // quietly and leave any existing geofence untouched.
            val location = order.store.storeLocation ?: return@runWithPermissions

            val latitude = location.latitude.toDoubleOrNull() ?: return@runWithPermissions
            val longitude = location.longitude.toDoubleOrNull() ?: return@runWithPermissions
            val pickupAt = order.fulfillment?.pickup?.pickupAt

            // A null or unparseable pickupAt skips everything below, including removal.
            pickupAt?.parseISOCalendar()?.let {
                if(!order.shouldNotifyCustomer()){
                    removeOrderGeofence(order.orderId)
                    return@runWithPermissions
                }

                // For example, a pickup at 18:00 gives an expiration of 18:00 the next day.
                val geofenceExpirationDate = it.addHours(24).time
                val geofence = buildGeofenceForOrder(
                    order.orderId,
                    latitude,
                    longitude,
                    300.0,
                    geofenceExpirationDate
                )

                geofencingClient.addGeofences(
                    buildGeofencingRequest(geofence),
                    geofencePendingIntent
                )

                // The orderId extra reaches the service only when it is started fresh here.
                if (!isServiceRunning(context, GeofenceForegroundService::class.java)) {
                    context.startForegroundService(Intent(context, GeofenceForegroundService::class.java).apply {
                        putExtra("orderId", order.orderId)
                    })
                }

                // Recorded last, so the check above skips later calls for this same order.
                UserManager.recentPickupOrderId = order.orderId
            }
        }
    }

    fun removeOrderGeofence(orderId: String?) {

        // A running service receives another start intent without an orderId extra.
        if (isServiceRunning(context, GeofenceForegroundService::class.java)) {
            // Update is currently running
            context.startForegroundService(Intent(context, GeofenceForegroundService::class.java))
        }

        // A null id removes the geofence of the recorded recent order and clears that record; a
        // given id removes only that geofence and keeps the record.
        if (orderId == null) {
            val orderToRemove = UserManager.recentPickupOrderId
            geofencingClient.removeGeofences(listOf(orderToRemove))
            UserManager.recentPickupOrderId = null
        } else {
            geofencingClient.removeGeofences(listOf(orderId))
        }
    }

    private fun buildGeofenceForOrder(
        orderId: String,
        latitude: Double,
        longitude: Double,
        radius: Double,
        expiration: Date
    ): Geofence {

        val now = Date().time
        // This is the time left until expiration, floored at one hour; an expiration already two
        // hours past still gives 3,600,000 ms.
        val expirationDuration = (expiration.time - now).coerceAtLeast(60 * 60 * 1000L) // min 1 hour

        // The request id is the order id, which is what removeGeofences matches on.
        return Geofence.Builder()
            .setRequestId(orderId)
            .setCircularRegion(latitude, longitude, radius.toFloat())
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
            .setExpirationDuration(expirationDuration)
            .build()
    }

    private fun buildGeofencingRequest(geofence: Geofence): GeofencingRequest {
        return GeofencingRequest.Builder()
            .setInitialTrigger(0)
            .addGeofences(listOf(geofence))
            .build()
    }
}
