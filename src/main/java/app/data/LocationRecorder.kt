package app.data

import android.content.Context
import android.location.Location
import com.braze.Braze

/** Hands a fresh device location to the messaging SDK, which uses it for geofences. */
object LocationRecorder {
    fun store(context: Context, location: Location) {
        Braze.getInstance(context).currentUser?.setLastKnownLocation(
            location.latitude, location.longitude, location.altitude, location.accuracy.toDouble()
        )
    }
}
