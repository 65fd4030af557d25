package navigation.support

fun Ue.p_2.findDestinationByRoute(route: String): Ue.b_2? {
    // Direct entries are checked before nested graphs, depth first; the first match wins.
    j()[route]?.let { return it }

    for (node in d()) {
        node.findDestinationByRoute(route)?.let { return it }
    }

    return null
}

fun Ue.p_2.getAllDestinations(): List<Ue.b_2> {
    val result = j().values.toMutableList()
    d().forEach { result.addAll(it.getAllDestinations()) }

    return result
}

fun Ue.r.toDestination(): Ue.b_2 {
    return when (this) {
        is Ue.p_2 -> f().toDestination()
        is Ue.b_2 -> this
    }
}
