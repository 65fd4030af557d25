/*
 * Registers the gifting review screen as an argument-free navigation destination. Its route is
 * just its base route, and it uses the shared screen transitions.
 */
package app.destinations

import androidx.compose.runtime.Composable
import app.gifting.checkout.GiftingReviewScreen
import app.navigation.asNavigator
import transitions.ScreenTransitions
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

object GiftingReviewDestination : ComposeDestination {
    override val style: DestinationStyle = ScreenTransitions
    override val baseRoute: String = "gifting_review_screen"
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // One container serves both require calls, so the view model and the action handler are
        // resolved by type from the same dependency set.
        val dependencyContainer = buildDependencies()
        GiftingReviewScreen(
            navigator = destinationsNavigator.asNavigator(),
            viewModel = dependencyContainer.require(),
            onAction = dependencyContainer.require(),
        )
    }
}
