/*
 * Writes a SentDigitalGiftCard navigation argument with the toJson extension from the util
 * extensions package and reads the route string back with the shared Gson instance.
 */
package navigation.routes

import com.talsabex.util.extensions.toJson
import com.pos.fragment.SentDigitalGiftCard
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import app.data.GsonProvider

class SentDigitalGiftCardRouteType : DestinationsNavTypeSerializer<SentDigitalGiftCard> {
    override fun toRouteString(value: SentDigitalGiftCard): String =
        value.toJson()

    /**
     * Parsing works only if the string from toJson is JSON that Gson can map onto
     * SentDigitalGiftCard.
     */
    override fun fromRouteString(routeStr: String): SentDigitalGiftCard =
        GsonProvider.gson.fromJson(routeStr, SentDigitalGiftCard::class.java)
}
