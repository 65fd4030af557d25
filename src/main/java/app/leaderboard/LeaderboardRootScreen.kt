/*
 * Hosts a leaderboard flow with its own nav controller, a header above it and one shared view
 * model, and hands the caller's close and vote-count callbacks into that flow. The current
 * back-stack route decides the header: on the leaderboard route it shows the month title, the
 * votes subtitle and a close button; on any other route it shows a fixed title and a back button.
 * Header buttons and destinations both go through onAction, so back always pops this local
 * controller, while close leaves the flow through onClose.
 */
package app.leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.fixtures.ScreenTree
import app.leaderboard2.LeaderboardViewModel
import app.destinations.LeaderboardDestination
import navigation.support.NavGraphUtils
import app.navigation3.TalsabexNavHost
import app.weltalor.WeltaLorNavHeader
import com.talsabex.R
import java.util.Date
import com.talsabex.util.extensions.formatWithPattern

@Composable
fun LeaderboardRootScreen(
    storeId: String,
    storeName: String?,
    timeZone: String?,
    onRemainingVotes: ((Int) -> Unit)? = null,
    onClose: () -> Unit
) {
    // The controller is remembered here, so the back stack belongs to this screen and the header's
    // back action only pops within it.
    val navController = rememberNavController()
    // viewModel() returns the instance already stored for the current owner, so the factory runs
    // once, and later storeId, storeName or timeZone values do not reach the existing view model.
    val viewModel: LeaderboardViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a LeaderboardViewModel, so the cast
            // holds only while this factory is asked for that type.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LeaderboardViewModel(storeId, storeName, timeZone) as T
            }
        }
    )

    // BACK pops the local stack through navigateUp, and CLOSE hands control to the caller's
    // onClose.
    val onAction: (LeaderboardRootAction) -> Unit = { action ->
        when (action) {
            LeaderboardRootAction.BACK -> navController.navigateUp()
            LeaderboardRootAction.CLOSE -> onClose()
        }
    }

    // Reading the back-stack entry as state recomposes this screen on every navigation; before the
    // graph has an entry the route is null.
    val currentDestination =
        navController.currentBackStackEntryAsState().value?.destination?.route

    // A null or any other route makes this false, so the header then shows the bonus title with a
    // back button.
    val isLeaderboard = currentDestination == LeaderboardDestination.routePattern
    // Close is offered only on the leaderboard route and back only elsewhere, so the header never
    // receives both.
    val cleanupAction = when {
        isLeaderboard -> remember(onAction) {
            { onAction(LeaderboardRootAction.CLOSE) }
        }
        else -> null
    }

    val backAction = when {
        isLeaderboard -> null

        else -> remember(onAction) {
            { onAction(LeaderboardRootAction.BACK) }
        }
    }
    val title = when {
        // The title is the current month's full name and four-digit year, rendered in the store's
        // timeZone.
        isLeaderboard -> Date().formatWithPattern("MMMM yyyy", timeZone)

        else -> stringResource(R.string.bonus)
    }
    // votes stays null until the LiveData emits, and until then no subtitle is shown.
    val votes by viewModel.remainingVotes.observeAsState()

    // With 3 votes, the locale's plural rule chooses the string form for 3, and 3 is also
    // substituted into it; onRemainingVotes receives the count while the subtitle is built.
    val subtitle = if (isLeaderboard) {
        votes?.let { remainingVotes ->
            onRemainingVotes?.invoke(remainingVotes)
            pluralStringResource(
                R.plurals.each_day_you_get_votes_leaderboard,
                remainingVotes,
                remainingVotes
            )
        }
    } else {
        null
    }
    // The header sits at the top, above the nav host, and both are centred horizontally.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        WeltaLorNavHeader(
            title = title,
            subtitle = subtitle,
            onBack = backAction,
            onClose = cleanupAction,
        )
        // The graph and controller here are the same ones the header's back action uses.
        TalsabexNavHost(
            navGraph = ScreenTree.leaderboardNode,
            navController = navController,
            // Makes the view model and the action handler available to destinations of the leaderboard graph.
            extraBindings = {
                val route = requireNotNull(backStackEntry.destination.route)
                val findDestinationByRoute =
                    NavGraphUtils.findDestinationByRoute(ScreenTree.leaderboardNode, route)
                if (findDestinationByRoute != null) {
                    // requireNotNull throws if the entry has no route; the view model is
                    // registered only when that route is found in the leaderboard graph.
                    register(viewModel)
                }

                val route1 = requireNotNull(backStackEntry.destination.route)
                val findDestinationByRoute1 =
                    NavGraphUtils.findDestinationByRoute(ScreenTree.leaderboardNode, route1)
                if (findDestinationByRoute1 != null) {
                    register(onAction)
                }
            }
        )
    }
}
