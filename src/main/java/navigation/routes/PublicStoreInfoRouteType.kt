/*
 * Turns a PublicStoreInfo navigation argument into a JSON route string through toJsonString and
 * parses it back into PublicStoreInfo with the shared Gson instance.
 */
package navigation.routes

import com.customer.fragment.PublicStoreInfo
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import app.data.GsonProvider

class PublicStoreInfoRouteType : DestinationsNavTypeSerializer<PublicStoreInfo> {
    override fun toRouteString(value: PublicStoreInfo): String =
        value.toJsonString()

    /**
     * The class token tells Gson which type to build from the route string.
     */
    override fun fromRouteString(routeStr: String): PublicStoreInfo =
        GsonProvider.gson.fromJson(routeStr, PublicStoreInfo::class.java)
}
