package com.talsabex.compose.map_view

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import com.customer.fragment.MapStore

/**
 * Function type used to navigate and create an [Intent] with an implicit action type
 * equal to [Intent.ACTION_VIEW], which opens the Google Maps app.
 */
private class MapStoreScreenNavigate(
    private val store: MapStore?,
    private val context: Context
) : () -> Unit {

    /**
     * Function used to send the intent to the OS.
     */
    override fun invoke() {
        // Used to start your navigation
        val gmmIntentUri =
            Uri.parse("google.navigation:q=${store?.latitude},${store?.longitude}")

        // Creating an Intent instance with the ACTION_VIEW constant, restricted to the
        // Google Maps package
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            // With the package set, startActivity throws ActivityNotFoundException when that app
            // is absent. A null store puts "null" in both coordinates, as in
            // "google.navigation:q=null,null".
            setPackage("com.google.android.apps.maps")
        }

        // Starting the activity for the [Intent]
        ContextCompat.startActivity(context, mapIntent, null)
    }
}
