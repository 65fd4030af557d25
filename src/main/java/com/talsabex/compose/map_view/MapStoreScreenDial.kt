package com.talsabex.compose.map_view

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import com.customer.fragment.MapStore

/**
 * Function type used to dial the number stored in [MapStore.phone].
 */
private class MapStoreScreenDial(
    private val store: MapStore?,
    private val context: Context
) : () -> Unit {
    /**
     * Uses the [context] reference to start your activity.
     */
    override fun invoke() {
        // ACTION_DIAL only fills in the dialer, so no call starts and no call permission is
        // needed.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // A null store yields "tel:null".
            data = Uri.parse("tel:${store?.phone}")
        }
        ContextCompat.startActivity(context, intent, null)
    }
}
