/*
 * Indexes a navigation graph and all its nested graphs by route, so an entry can be matched to its
 * own graph or to its parent graph.
 */
package navigation.support

import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.NavGraphSpec

class NavGraphRegistry {
    private val graphsByRoute: LinkedHashMap<String, NavGraphSpec> = LinkedHashMap()

    private fun putGraph(navGraph: NavGraphSpec) {
        val previousValue = graphsByRoute.put(navGraph.route, navGraph)

        // Putting the same graph instance again is allowed; a different graph under an existing
        // route throws IllegalArgumentException.
        if (previousValue != null && previousValue !== navGraph) {
            throw IllegalArgumentException(
                "Registering multiple navigation graphs with same route ('${navGraph.route}') is not allowed."
            )
        }
    }

    fun registerGraph(navGraph: NavGraphSpec) {
        putGraph(navGraph)
        navGraph.nestedNavGraphs.forEach { registerGraph(it) }
    }

    fun findByRoute(navBackStackEntry: NavBackStackEntry): NavGraphSpec? {
        // Throws NullPointerException when the entry's destination has no route; findByParentRoute
        // does the same for a parent without a route.
        return graphsByRoute[navBackStackEntry.destination.route!!]
    }

    fun findByParentRoute(navBackStackEntry: NavBackStackEntry): NavGraphSpec? {
        return navBackStackEntry.destination.parent?.let { graphsByRoute[it.route!!] }
    }
}
