/*
 * Hosts the rewards navigation graph and, on first entry, can overlay a what's new bottom sheet.
 * One RewardsViewModel is created here and passed, with the position and back callback, to the
 * graph's destinations as navigation dependencies. One second after entering composition, the
 * sheet opens if UserManager says it has not been shown, and every dismissal path marks it shown.
 * Choosing the item whose link equals the selected-name string closes the sheet and then asks the
 * view model to refresh.
 */
package rewards.screen

import com.talsabex.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.fixtures.ScreenTree
import app.navigation3.TalsabexNavHost
import app.navigation3.rememberTalsabexAnimatedNavController
import app.whatsnew.WhatsNewRootScreen
import app.whatsnew.WhatsNewType
import bottomsheet.compose.ModalBottomSheet
import com.talsabex.managers.UserManager
import com.ramcosta.composedestinations.navigation.dependency
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun RewardsRootScreen(
    position: Int = 0,
    onBack: () -> Unit
) {
    // True while the what's new sheet should be on screen, remembered so recomposition keeps it.
    val hasSeenWhatsNew = remember { mutableStateOf(false) }

    val navController = rememberTalsabexAnimatedNavController()
    val viewModel: RewardsViewModel = viewModel(
        key = null,
        factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Ignores modelClass and always builds RewardsViewModel, so the unchecked cast
                    // holds only when that type is requested.
                    return RewardsViewModel() as T
                }
            }
    )

    val scope2 = rememberCoroutineScope()

    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable click callback.
    val nameSelectedWhatsNew = stringResource(id = R.string.name_selected_whats_new)

    // Opens the what's new sheet after a short delay unless it was already shown
    LaunchedEffect(Unit) {
        delay(1000)
        if (!UserManager.hasShownWhatsNewRewards) {
            hasSeenWhatsNew.value = true
        }
    }

    if (hasSeenWhatsNew.value) {
        ModalBottomSheet(
            onDismiss = {
                UserManager.hasShownWhatsNewRewards = true
            }
        ) { onDismiss ->
            WhatsNewRootScreen(
                type = WhatsNewType.REWARDS,
                onItemClick = { link ->
                    if (link == nameSelectedWhatsNew) {
                        // Marks the sheet shown, closes it, then waits 500 ms before setting
                        // refreshing on the same view model the graph receives.
                        scope2.launch {
                            UserManager.hasShownWhatsNewRewards = true
                            onDismiss()
                            delay(500)
                            viewModel.refreshing.value = true
                        }
                    }
                },
                onDismiss = {
                    UserManager.hasShownWhatsNewRewards = true
                    onDismiss()
                }
            )
        }
    }

    TalsabexNavHost(
        navGraph = ScreenTree.rewardsNode,
        navController = navController,
        modifier = Modifier.fillMaxWidth(),
        dependencies = {
            dependency(ScreenTree.rewardsNode) { RewardsRouteArgs(position, onBack) }
            dependency(ScreenTree.rewardsNode) { viewModel }
        }
    )
}
