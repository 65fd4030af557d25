package com.talsabex.services.geofencing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the transitions of the order geofences that GeofenceManager registers and hands each one
 * to GeofenceTransitionsJobIntentService, which does the work off the main thread.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        GeofenceTransitionsJobIntentService.enqueueWork(context, intent)
    }
}
