/*
 * Maps each registered NavController to a NavGraphRegistry built from its graph, and finds which
 * registry serves a given back stack entry. Lookup first narrows controllers by the entry's root
 * graph route. If several controllers share that root, the one whose back stack resolves the
 * entry's route to this very entry wins, otherwise the first registered. Controllers must be
 * registered before lookups succeed and unregistered to drop them.
 */
package navigation.support

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import com.ramcosta.composedestinations.spec.NavGraphSpec

object NavControllerRegistry {
    /**
     * Insertion order is kept, which decides the fallback when several controllers share a root
     * graph.
     */
    private val graphsByController = LinkedHashMap<NavController, NavGraphRegistry>()

    fun register(navController: NavController, navGraph: NavGraphSpec) {
        // A repeat registration of the same controller is ignored, even if a different graph is
        // passed.
        if (navController in graphsByController) return

        val navGraphRegistry = NavGraphRegistry()
        navGraphRegistry.registerGraph(navGraph)

        graphsByController += navController to navGraphRegistry
    }

    fun findGraphForEntry(navBackStackEntry: NavBackStackEntry): NavGraphRegistry? {
        // hierarchy walks from the destination up through its parents, so the last element is the
        // outermost graph.
        val rootGraphRoute = navBackStackEntry.destination.hierarchy
            .last()
            .route

        val sameRootControllers = graphsByController
            .filter { (key) -> key.graph.route == rootGraphRoute }
            .keys

        if (sameRootControllers.size == 1) {
            return getGraph(sameRootControllers.first())
        }

        if (sameRootControllers.isEmpty()) {
            return null
        }

        // Several controllers share the root graph: pick the one whose back stack holds this entry
        val navHostController = sameRootControllers
            .firstOrNull {
                // getBackStackEntry throws when the route is not on that controller's stack;
                // runCatching turns that into a non-match.
                navBackStackEntry.destination.route != null &&
                    runCatching { it.getBackStackEntry(navBackStackEntry.destination.route!!) }.getOrNull() == navBackStackEntry
            }

        return navHostController?.let { getGraph(it) } ?: getGraph(sameRootControllers.first())
    }

    fun getGraph(navController: NavController): NavGraphRegistry? {
        return graphsByController[navController]
    }

    fun unregister(navController: NavController) {
        graphsByController -= navController
    }
}
