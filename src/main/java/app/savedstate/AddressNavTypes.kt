package app.savedstate

import navigation.routes.ClientUserAddressRouteType
import navigation.routes.UserAddressInputRouteType

/** A ClientUserAddress argument, carried in the route as the address's JSON. */
val clientUserAddressNavType = ClientUserAddressSerializer(ClientUserAddressRouteType())

/** A UserAddressInput argument (the address being added or edited), carried in the route as JSON. */
val userAddressInputNavType = UserAddressInputSerializer(UserAddressInputRouteType())
