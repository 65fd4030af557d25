/*
 * Keeps an order-tracking foreground service alive while location updates drive periodic order
 * status checks. onStartCommand needs an "orderId" extra, and without one the service stops
 * immediately. With one, it stores the id, posts an ongoing notification that deep-links to the
 * order progress screen, and registers a single location callback. Each location fix calls
 * checkOrderStatus, which loads the order over Apollo into the cached currentOrder. It stops the
 * service once the order is overdue or complete. onDestroy unregisters the callback so no further
 * checks fire.
 */
package com.talsabex.services.geofencing

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.talsabex.R
import com.talsabex.ui.main.MainActivity
import com.talsabex.util.PushNotificationManager
import com.talsabex.util.extensions.isBeforeEditWindow
import com.talsabex.util.extensions.isPickupComplete
import com.talsabex.util.extensions.isPickupOverdue
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.pos.GetOrder
import com.pos.fragment.ClientOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.ApolloClientHolder
import com.talsabex.util.NotificationConst

class GeofenceForegroundService : Service() {
    var orderId: String? = null
        private set
    var currentOrder: ClientOrder? = null
        private set
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(applicationContext)
    }
    private var locationCallback: LocationCallback? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onUnbind(intent: Intent): Boolean {
        // Called when all clients have unbound with unbindService()
        return false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The extra is read untyped and cast safely, so a non-String value is treated as missing.
        val orderId = intent?.extras?.get("orderId") as? String

        if (orderId != null) {
            this.orderId = orderId
            showForegroundNotification(orderId)
            startLocationUpdates()
        } else {
            stopServiceNow()
        }

        return super.onStartCommand(intent, flags, startId)
    }

    private fun startLocationUpdates() {
        // A later start with a new orderId only updates the stored id, and the existing callback
        // keeps serving it.
        if (locationCallback != null) return
        // Lifecycle callbacks run on the main thread, so location results are delivered on the
        // main looper.
        val looper = Looper.myLooper() ?: return
        fusedLocationClient.requestLocationUpdates(
            LocationRequest().apply {
                // Updates are requested about every 10 s but accepted as often as every 5 s.
                interval = 10000
                fastestInterval = 5000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            },
            object : LocationCallback() {
                override fun onLocationAvailability(availability: LocationAvailability) {
                    super.onLocationAvailability(availability)
                }

                override fun onLocationResult(result: LocationResult) {
                    super.onLocationResult(result)
                    // Only the arrival of a fix matters here, since the location values themselves
                    // are never read.
                    checkOrderStatus()
                }
            }.also { locationCallback = it },
            looper,
        )
    }

    override fun onDestroy() {
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        locationCallback = null
        super.onDestroy()
    }

    /**
     * Shows the ongoing order notification and moves the service to the foreground.
     */
    private fun showForegroundNotification(orderId: String?) {
        val channel = NotificationConst.ORDER_CHANNEL
        val builder = NotificationCompat.Builder(
            this,
            channel.id
        ).setSmallIcon(
            R.drawable.ic_stat_notification_new
        ).setColor(
            Color.BLACK
        ).setContentTitle(
            applicationContext.getString(
                R.string.action_open_deeplink
            )
        )

        // The channel must exist before startForeground posts a notification on channel-based
        // Android versions.
        PushNotificationManager.createChannel(applicationContext, NotificationConst.ORDER_CHANNEL)
        builder.setChannelId(channel.id)

        builder.setAutoCancel(false).setOngoing(true)

        // Get the pending intent to launch the activity.
        if (orderId != null) {
            val pendingIntent =
                NavDeepLinkBuilder(this).setGraph(R.navigation.nav_graph).setDestination(
                    R.id.orderProgressFragment,
                ).setArguments(
                    Bundle().apply {
                        putString("orderId", orderId)
                    }
                ).setComponentName(MainActivity::class.java).createPendingIntent()
            builder.setContentIntent(pendingIntent)
        }

        // Channel importance governs on Android O and later, so this priority only affects older
        // versions.
        builder.priority = Notification.PRIORITY_LOW // For under Android O.

        startForeground(1, builder.build())
    }

    private suspend fun fetchOrder(
        orderId: String,
    ): ClientOrder? {
        val response = try {
            ApolloClientHolder.getApolloClient().query(GetOrder(orderId)).execute()
        } catch (e: Exception) {
            null
        }

        // The result is cached even when null, so a failed query clears currentOrder.
        return response?.data?.public?.retrieveOrder?.clientOrder.also {
            currentOrder = it
        }
    }

    private fun stopServiceNow() {
        stopForeground(true)
        stopSelf()
    }

    fun checkOrderStatus() {
        // Runs on Main, so orderId and currentOrder are read and written on the same thread as the
        // location callback.
        GlobalScope.launch(Dispatchers.Main) {
            val orderId = orderId ?: return@launch stopServiceNow()
            if (this@GeofenceForegroundService.currentOrder == null) {
                // Only the first check, or one after a failed fetch, loads the order here; if that
                // load fails, the next line stops the service.
                fetchOrder(orderId)
            }
            val currentOrder = this@GeofenceForegroundService.currentOrder ?: return@launch stopServiceNow()

            // If it is too early to edit, don't check the order
            if (currentOrder.isBeforeEditWindow()) {
                return@launch
            }

            // If order is overdue, don't check the order for completion.
            if (currentOrder.isPickupOverdue()) {
                return@launch stopServiceNow()
            }

            // Every check past the edit window refetches the order. If that fails, the check just
            // ends, and currentOrder is now null, so the next fix reloads it at the earlier step.
            val order = fetchOrder(orderId) ?: return@launch

            // If order is completed, stop tracking it.
            if (order.isPickupComplete()) {
                return@launch stopServiceNow()
            }
        }
    }

    companion object
}
