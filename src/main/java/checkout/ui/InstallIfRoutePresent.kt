package checkout.ui

import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.NavGraphSpec
import navigation.support.findDestinationByRoute

/**
 * Runs [install] on this dependencies container only when [route] is a destination of [graph]
 * (directly or in one of its nested graphs), so the dependencies it adds reach that graph's
 * screens only.
 */
internal inline fun DependenciesContainerBuilder<*>.installIfRoutePresent(
    graph: NavGraphSpec,
    route: String,
    install: DependenciesContainerBuilder<*>.() -> Unit,
) {
    if (graph.findDestinationByRoute(route) != null) {
        install()
    }
}
