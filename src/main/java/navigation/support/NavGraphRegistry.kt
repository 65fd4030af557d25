package navigation.support

class NavGraphRegistry {
    private val graphsByRoute: LinkedHashMap<String, Ue.p_2> = LinkedHashMap()

    private fun putGraph(navGraph: Ue.p_2) {
        val previousValue = graphsByRoute.put(navGraph.a(), navGraph)

        // The same graph instance may be registered twice; a different graph under an existing
        // route throws after already replacing the entry.
        if (previousValue != null && previousValue !== navGraph) {
            throw IllegalArgumentException(
                "Registering multiple navigation graphs with same route ('${navGraph.a()}') is not allowed."
            )
        }
    }

    fun registerGraph(navGraph: Ue.p_2) {
        putGraph(navGraph)
        // Nested graphs are registered recursively, so every route in the tree shares one map.
        navGraph.d().forEach { registerGraph(it) }
    }

    fun findByRoute(navBackStackEntry: J2.p_2): Ue.p_2? {
        return graphsByRoute[navBackStackEntry.e().A()!!]
    }

    fun findByParentRoute(navBackStackEntry: J2.p_2): Ue.p_2? {
        return navBackStackEntry.e().z()?.let { graphsByRoute[it.A()!!] }
    }
}
