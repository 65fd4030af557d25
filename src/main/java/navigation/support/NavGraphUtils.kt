/*
 * Helpers over a navigation graph tree that look at the graph's own destinations first, then
 * recurse depth-first into nested graphs in list order.
 */
package navigation.support

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

fun NavGraphSpec.findDestinationByRoute(route: String): DestinationSpec<*>? {
    // A route in this graph shadows the same route in nested graphs; among nested graphs, the
    // first match wins.
    destinationsByRoute[route]?.let { return it }

    for (node in nestedNavGraphs) {
        node.findDestinationByRoute(route)?.let { return it }
    }

    return null
}

fun NavGraphSpec.getAllDestinations(): List<DestinationSpec<*>> {
    val result = destinationsByRoute.values.toMutableList()
    nestedNavGraphs.forEach { result.addAll(it.getAllDestinations()) }

    return result
}

fun Route.toDestination(): DestinationSpec<*> {
    return when (this) {
        is NavGraphSpec -> startRoute.toDestination()
        is DestinationSpec<*> -> this
    }
}
