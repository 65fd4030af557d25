/*
 * Hosts the rewards flow as one composable: it creates the navigation controller and the home
 * screen's pager and list state above the NavHost and shares one RewardsViewModel across all three
 * routes. It forwards the gift card JSON to HandleGiftCardDeepLink, checks the locale once, and
 * can open "earn_crumbs" on entry. The "voucher" route takes no arguments, so its content depends
 * on viewModel.selectedVoucher being set before navigating there.
 */
package com.talsabex.compose.rewards.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.talsabex.compose.rewards.RewardsViewModel
import com.talsabex.compose.rewards.components.HandleGiftCardDeepLink
import com.talsabex.compose.shared_element_transition.SharedElementsRoot
import com.talsabex.databinding.EarnLoyaltyFragmentContainerBinding
import com.google.accompanist.pager.rememberPagerState

@Composable
fun RewardsScreenRoot(
    viewModel: RewardsViewModel = viewModel(
        factory = viewModelFactory {
            // The factory is used only when no RewardsViewModel exists yet for the current
            // ViewModelStoreOwner; otherwise viewModel() returns the existing instance.
            initializer {
                RewardsViewModel()
            }
        }
    ),
    fragmentManager: FragmentManager,
    sentDigitalGiftCardJson: String? = null,
    earnFreeCrumbsDeepLink: Boolean? = false
) {
    val navController = rememberNavController()
    // Pager and list state are remembered here, outside the "home" destination, so the selected
    // page and scroll position survive while home is off screen behind "voucher" or "earn_crumbs".
    val pagerState = rememberPagerState()
    val listState = rememberLazyListState()

    HandleGiftCardDeepLink(
        navController = navController,
        fragmentManager = fragmentManager,
        sentDigitalGiftCardJson = sentDigitalGiftCardJson
    )

    // The Unit key runs this once when RewardsScreenRoot enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.checkLocale()
    }

    // A Boolean? compared with == true treats null like false. The saved flag makes this push
    // "earn_crumbs" above "home" only once, even across activity recreation, so back returns to
    // home.
    val earnDeepLinkHandled = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (earnFreeCrumbsDeepLink == true && !earnDeepLinkHandled.value) {
            earnDeepLinkHandled.value = true
            navController.navigate("earn_crumbs")
        }
    }
    SharedElementsRoot {
        NavHost(
            navController = navController,
            startDestination = "home",
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
            builder = {
                composable("home") {
                    // This runs on every composition of home, so a "voucherId" left in home's
                    // saved state is cleared each time home is shown.
                    it.savedStateHandle.remove<String>("voucherId")
                    RewardsScreen(
                        navController = navController,
                        model = viewModel,
                        listState = listState,
                        pagerState = pagerState
                    )
                }
                composable("voucher") {
                    // When no voucher is selected, this screen navigates back inside an effect
                    // instead of rendering, which keeps the later !! from throwing.
                    if (viewModel.selectedVoucher == null) {
                        LaunchedEffect(Unit) {
                            navController.navigateUp()
                        }
                    } else {
                        NewVoucherScreen(navController, viewModel.selectedVoucher!!)
                    }
                }
                composable("earn_crumbs") {
                    // Refresh the accounts when leaving the earn screen
                    BackHandler {
                        // BackHandler replaces the default back behaviour, so without navigateUp
                        // the back press would not leave this screen.
                        viewModel.fetchAccounts()
                        navController.navigateUp()
                    }
                    // This inflates the layout that holds the fragment container, so the earn
                    // screen is fragment UI shown inside Compose.
                    AndroidViewBinding(EarnLoyaltyFragmentContainerBinding::inflate) {
                        earnLoyaltyFragmentContainer.getFragment<Fragment>()
                    }
                }
            }
        )
    }
}
