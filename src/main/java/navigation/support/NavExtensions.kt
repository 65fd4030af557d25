/*
 * routeOf finds the receiver's graph registry and fails with an error if none is registered yet.
 * It then tries the receiver's own route as a graph, then its parent graph. destinationOf returns
 * routeOf's result only in the Ue.b_2 case and raises an error for Ue.p_2.
 */
package navigation.support

fun J2.p_2.destinationOf(): Ue.b_2 {
    return when (val destination = routeOf()) {
        is Ue.b_2 -> destination
        is Ue.p_2 -> error(
            "Cannot call `destination()` for a NavBackStackEntry which corresponds to a nav graph, use `route()` instead!"
        )
    }
}

fun J2.p_2.routeOf(): Ue.r {
    val navGraphRegistry = NavControllerRegistry.findGraphForEntry(this)
    checkNotNull(navGraphRegistry) { "Cannot call NavBackStackEntry.route() before DestinationsNavHost!" }

    // If the route is not a registered graph, the parent graph must be registered or the !!
    // throws. A non-null e().A() is looked up as a route there, falling back to the parent graph's
    // start destination.
    val route = navGraphRegistry.findByRoute(this)
            ?: navGraphRegistry.findByParentRoute(this)!!.let { parentGraph ->
                val route = e().A()
                    ?.let { parentGraph.findDestinationByRoute(it) }
                route ?: parentGraph.toDestination()
            }

    return route
}

fun J2.s_2.createNavigator(): Se.e_2 {
    return Se.d_2(this)
}
