/*
 * Turns an ActiveTour navigation argument into a JSON route string through toJsonString and reads
 * it back with the shared Gson instance.
 */
package navigation.routes

import com.customer.ActiveTourMarketingBanner.ActiveTour
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import app.data.GsonProvider

class ActiveTourRouteType : DestinationsNavTypeSerializer<ActiveTour> {
    override fun toRouteString(value: ActiveTour): String =
        value.toJsonString()

    /**
     * Gson needs the concrete class to build the object from the route string.
     */
    override fun fromRouteString(routeStr: String): ActiveTour =
        GsonProvider.gson.fromJson(routeStr, ActiveTour::class.java)
}
