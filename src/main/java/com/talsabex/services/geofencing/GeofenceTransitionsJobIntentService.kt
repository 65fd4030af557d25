/*
 * Processes geofence transition intents as background work queued through enqueueWork. Only ENTER
 * transitions are handled, and the first triggering geofence's requestId is treated as an order
 * id. It then queries the customer's most recent order. If that is a different order or the query
 * failed, it shows an order update notification; if it is the same order and feedback is
 * requested, it shows a check-in notification.
 */
package com.talsabex.services.geofencing

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.talsabex.util.PushNotificationManager
import com.talsabex.util.extensions.isFeedbackRequested
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.pos.CurrentOrder
import kotlinx.coroutines.runBlocking
import app.network.ApolloClientHolder
import notifier.OrderUpdateNotifier

class GeofenceTransitionsJobIntentService : JobIntentService() {

    private suspend fun handleCurrentOrder(orderId: String) {
        val response = try {
            ApolloClientHolder.getApolloClient().query(CurrentOrder()).execute()
        }catch (e: Exception) {
            null
        }

        val clientOrder = response?.data?.customer?.myMostRecentOrder?.clientOrder
        // A failed query leaves clientOrder null, so the ids differ and the update notification is
        // shown.
        if (clientOrder?.orderId != orderId) {
            notifyOrderUpdate(orderId)
        } else if (clientOrder.isFeedbackRequested()) {
             PushNotificationManager.showCheckInNotification(this, orderId)
        }
    }

    private fun handleGeofenceEvent(geofencingEvent: GeofencingEvent) {
        // Test that the reported transition was of interest.
        when (geofencingEvent.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> {
                // Only the first triggering geofence is handled, and any others in the same event
                // are ignored.
                geofencingEvent.triggeringGeofences?.firstOrNull()?.also {
                    // Get the transition details as a String.
                    val orderId = it.requestId
                    // Blocking is acceptable because onHandleWork runs on a background worker
                    // thread.
                    runBlocking {
                        handleCurrentOrder(orderId)
                    }
                }
            }

            else -> Unit
        }
    }

    private fun notifyOrderUpdate(orderId: String) {
        OrderUpdateNotifier(this).show(orderId)
    }

    override fun onHandleWork(intent: Intent) {
        // This describes what will happen when service is triggered.
        GeofencingEvent.fromIntent(intent)?.also {
            // Events reporting an error are dropped without notification.
            if (!it.hasError()) {
                handleGeofenceEvent(it)
            }
        }
    }

    companion object {
        fun enqueueWork(context: Context, intent: Intent) {
            // JobIntentService requires the same job id, 573 here, for every enqueue of this
            // class.
            enqueueWork(
                context,
                GeofenceTransitionsJobIntentService::class.java, 573,
                intent
            )
        }
    }
}
