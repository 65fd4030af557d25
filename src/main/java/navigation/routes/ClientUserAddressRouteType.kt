/*
 * Serializes a ClientUserAddress navigation argument to a JSON route string and parses it back,
 * using the shared Gson instance in both directions.
 */
package navigation.routes

import com.backend.fragment.ClientUserAddress
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import app.data.GsonProvider

class ClientUserAddressRouteType : DestinationsNavTypeSerializer<ClientUserAddress> {
    override fun toRouteString(value: ClientUserAddress): String =
        GsonProvider.gson.toJson(value)

    /**
     * Because both directions use the same Gson, the field names written here match the ones read
     * back.
     */
    override fun fromRouteString(routeStr: String): ClientUserAddress =
        GsonProvider.gson.fromJson(routeStr, ClientUserAddress::class.java)
}
