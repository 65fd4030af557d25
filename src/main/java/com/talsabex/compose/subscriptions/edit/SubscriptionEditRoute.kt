/*
 * Composes the subscription edit screen for a navigation destination, feeding it the shared
 * resuming event and actions that set that event or navigate to subroutes.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talsabex.ui.main.subscriptions.manage.EditSubscriptionViewModel
import com.pos.fragment.OrderSubscriptionEvent

@OptIn(ExperimentalAnimationApi::class)
internal class SubscriptionEditRoute(
    private val onClose: () -> Unit,
    private val viewModel: EditSubscriptionViewModel,
    private val resumingEvent: MutableState<OrderSubscriptionEvent?>,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Reading the state value here makes this composition recompose whenever the resuming
        // event changes.
        val resumingEventValue = resumingEvent.value
        // The set action is remembered per state object so its instance stays the same across
        // recompositions; the navigate action is rebuilt each time.
        SubscriptionEditScreen(
            closeModal = onClose,
            event = resumingEventValue,
            viewModel = viewModel,
            resumeEvent = remember(resumingEvent) { SetResumingEventAction(resumingEvent = resumingEvent) },
            navigate = NavigateToRouteAction(navController = navController)
        )
    }
}
