/*
 * Serializes a UserAddressInput navigation argument to a JSON route string and parses it back,
 * using the shared Gson instance in both directions.
 */
package navigation.routes

import com.backend.type.UserAddressInput
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import app.data.GsonProvider

class UserAddressInputRouteType : DestinationsNavTypeSerializer<UserAddressInput> {
    override fun toRouteString(value: UserAddressInput): String =
        GsonProvider.gson.toJson(value)

    /**
     * The class token tells Gson which type to build when it reads the argument back.
     */
    override fun fromRouteString(routeStr: String): UserAddressInput =
        GsonProvider.gson.fromJson(routeStr, UserAddressInput::class.java)
}
