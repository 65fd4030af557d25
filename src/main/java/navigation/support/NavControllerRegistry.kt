package navigation.support

object NavControllerRegistry {
    private val graphsByController = LinkedHashMap<J2.s_2, NavGraphRegistry>()

    fun register(navController: J2.s_2, navGraph: Ue.p_2) {
        // Re-registering the same controller keeps its first graph and ignores navGraph.
        if (navController in graphsByController) return

        val navGraphRegistry = NavGraphRegistry()
        navGraphRegistry.registerGraph(navGraph)

        graphsByController += navController to navGraphRegistry
    }

    fun findGraphForEntry(navBackStackEntry: J2.p_2): NavGraphRegistry? {
        val rootGraphRoute = J2.y_2.k.c(navBackStackEntry.e())
            .last()
            .A()

        val sameRootControllers = graphsByController
            .filter { (key) -> key.J().A() == rootGraphRoute }
            .keys

        if (sameRootControllers.size == 1) {
            return getGraph(sameRootControllers.first())
        }

        // routeOf turns this null into its checkNotNull error.
        if (sameRootControllers.isEmpty()) {
            return null
        }

        // Several controllers share the root graph: pick the one whose back stack holds this entry
        val navHostController = sameRootControllers
            .firstOrNull {
                // runCatching turns a failed lookup into a non-match instead of an exception.
                navBackStackEntry.e().A() != null &&
                    runCatching { it.D(navBackStackEntry.e().A()!!) }.getOrNull() == navBackStackEntry
            }

        // With no match, the earliest registered candidate is used, since the map keeps insertion
        // order.
        return navHostController?.let { getGraph(it) } ?: getGraph(sameRootControllers.first())
    }

    fun getGraph(navController: J2.s_2): NavGraphRegistry? {
        return graphsByController[navController]
    }

    /**
     * Without this, a later register call for the same controller would be ignored.
     */
    fun unregister(navController: J2.s_2) {
        graphsByController -= navController
    }
}
