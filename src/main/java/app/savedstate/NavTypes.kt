package app.savedstate

import com.pos.type.SourceType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import navigation.routes.PublicStoreInfoRouteType
import navigation.routes.SentDigitalGiftCardRouteType

/*
 * The navigation argument types of the destinations (written by hand in the shape
 * compose-destinations generates): each pairs the DestinationsNavType with the route serializer of
 * its value type.
 */

/** A PublicStoreInfo argument, carried in the route as the store's JSON. */
val publicStoreInfoNavType = PublicStoreInfoSerializer(PublicStoreInfoRouteType())

/** A SentDigitalGiftCard argument, carried in the route as the gift card's JSON. */
val sentDigitalGiftCardNavType = SentDigitalGiftCardSerializer(SentDigitalGiftCardRouteType())

/** A SourceType argument, carried in the route by its enum name. */
val sourceTypeNavType = DestinationsEnumNavType(SourceType::class.java)

/** An ActiveTour argument, carried in the route as the tour's JSON. */
val activeTourNavType = ActiveTourSerializer(navigation.routes.ActiveTourRouteType())
