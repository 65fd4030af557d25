/*
 * Runs account deletion as a navigation graph inside one composable. The user confirms, picks a
 * reason (or types a free-text one), sees deletion progress, and then sees a finished screen. One
 * DeleteAccountViewModel, created outside the NavHost, is captured by every destination, so a
 * reason entered on one screen is read by later ones. The code resets that state whenever the flow
 * restarts, closes or backs out of the free-text step. The caller supplies onClose for dismissal
 * and deletionFinished for completion.
 */
package com.talsabex.ui.main.account_details

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.talsabex.compose.account_details.Actions
import com.talsabex.compose.account_details.DeleteAccountScreen
import com.talsabex.compose.account_details.DeleteAccountViewModel
import com.talsabex.compose.account_details.DeletingAccountScreen
import com.talsabex.compose.account_details.DeletionFinishedScreen
import com.talsabex.compose.account_details.DeletionReasonScreen
import com.talsabex.compose.account_details.OtherReasonScreen
import com.talsabex.compose.navigation.rememberTalsabexAnimatedNavController

@Composable
fun DeleteAccountRootScreen(
    onClose: () -> Unit,
    deletionFinished: () -> Unit,
) {
    val navController = rememberTalsabexAnimatedNavController()

    // The factory builds the view model with no arguments, and the unchecked cast is needed
    // because create is generic over T.
    val viewModel = viewModel<DeleteAccountViewModel>(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return DeleteAccountViewModel() as T
            }
        }
    )
    // This one context is passed to submitFeedbackAndDeleteAccount from both delete paths.
    val context = LocalContext.current

    NavHost(navController = navController, startDestination = "delete_account") {

        composable(
            "delete_account",
            enterTransition = { slideInHorizontally() },
            exitTransition = { slideOutHorizontally() }
        ) {
            // Reason state is reset before navigating, so a selection from an earlier visit does
            // not carry over.
            DeleteAccountScreen(
                onDismiss = onClose,
                goToDeletionReason = {
                    viewModel.resetReasonView()
                    navController.navigate("deletion_reason")
                }
            )
        }

        composable(
            "deletion_reason",
            enterTransition = {
                if (initialState.destination.route == "other_reason") {
                    // Coming back from other_reason, the default offset enters from the left (−540
                    // px for a 1080 px width); any other arrival enters from the right at +540 px.
                    slideInHorizontally()
                } else {
                    slideInHorizontally { width -> width / 2 }
                }
            },
            exitTransition = {
                slideOutHorizontally { width -> width / 2 }
            }
        ) {
            DeletionReasonScreen(viewModel) { action ->
                when (action) {
                    Actions.DELETE -> {
                        // Navigation to the progress screen is requested before deletion starts,
                        // so that screen shows while the view model works.
                        navController.navigate("deleting_account")
                        viewModel.submitFeedbackAndDeleteAccount(context)
                    }

                    Actions.OTHER -> navController.navigate("other_reason")
                    // Closing hands control to the caller and also clears the reason state.
                    Actions.CLOSE -> {
                        onClose()
                        viewModel.resetReasonView()
                    }

                    else -> {}
                }
            }
        }

        composable(
            "other_reason",
            enterTransition = {
                slideInHorizontally { width -> width / 2 }
            },
            exitTransition = {
                slideOutHorizontally { width -> width * 2 }
            }
        ) {
            // Going back pops to deletion_reason and empties the typed reason; onDelete mirrors
            // the DELETE branch.
            OtherReasonScreen(viewModel,
                goBack = {
                    navController.popBackStack()
                    viewModel.otherReason.value = ""
                },
                onDelete = {
                    navController.navigate("deleting_account")
                    viewModel.submitFeedbackAndDeleteAccount(context)
                })
        }

        composable(
            "deleting_account",
            enterTransition = { slideInHorizontally { width -> width / 2 } },
            exitTransition = { slideOutHorizontally { width -> width / 2 } }
        ) {
            // The completion callback notifies the caller first, then moves to the final screen.
            DeletingAccountScreen(viewModel) {
                deletionFinished()
                navController.navigate("deletion_finished")
            }
        }

        composable(
            "deletion_finished",
            enterTransition = { slideInHorizontally { width -> width / 2 } },
            exitTransition = { slideOutHorizontally { width -> width / 2 } }
        ) {
            // The finished screen reuses onClose, so dismissing it ends the whole flow.
            DeletionFinishedScreen(onClose)
        }
    }
}
