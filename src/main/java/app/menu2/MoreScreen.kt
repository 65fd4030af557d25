package app.menu2

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.data.AuthRepository
import app.destinations.PriveFenRootScreenDestination
import app.ui.components.PrimaryButton
import com.talsabex.R
import com.talsabex.TalsabexApp
import com.talsabex.managers.AuthManager
import com.talsabex.models.events.analytics.SettingsEvent
import com.talsabex.ui.SplashActivity
import com.talsabex.util.extensions.getActivity
import com.customer.fragment.MarketingCarouselItem
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import more.components.LogoutDialog
import more.components.MoreScreenGroupHeader
import more.components.MoreScreenMarketingBanner
import more.components.MoreScreenNavItem

/**
 * The More menu, the start of the "more" graph: the header banner (the active tour's banner or
 * the marketing carousel, as [CategoryMenuViewModel.uiState] says), the grouped rows of
 * [CategoryMenuViewModel.categoryItems], then the legal links, the app details and a bottom spacer.
 * A row with a destination navigates to it; a row with a link opens the link. Signed in, a sign-out
 * button under the legal links asks first ([LogoutDialog]), then signs out and restarts the app at
 * the splash screen, as the older More screen (SettingsScreen) did.
 */
@Composable
fun MoreScreen(navController: DestinationsNavigator) {
    val viewModel: CategoryMenuViewModel = viewModel()
    val items by viewModel.categoryItems.observeAsState(emptyList())
    val uiState by viewModel.uiState.observeAsState()
    val context = LocalContext.current
    var showLogout by remember { mutableStateOf(false) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
    ) {
        when (val state = uiState) {
            is MenuUiState.TourBanner -> item {
                MoreScreenMarketingBanner(
                    item = MoreItem.Marketing(state.tour),
                    isActive = state.tour.isActive,
                    onClick = {
                        navController.navigate(PriveFenRootScreenDestination.toRoute(tourId = state.tour.tourId))
                    },
                )
            }

            is MenuUiState.Categories -> item {
                MoreScreenMarketingBanner(
                    item = MoreItem.Carousel(state.items.filterIsInstance<MarketingCarouselItem>()),
                    isActive = true,
                    onClick = {},
                )
            }

            else -> Unit
        }

        items(items) { item ->
            when (item) {
                is MoreListItem.GroupHeader -> MoreScreenGroupHeader(item)
                is MoreListItem.GroupSpacer -> Spacer(Modifier.height(item.space))
                is MoreListItem.NavItem -> MoreScreenNavItem(item) { destination ->
                    // A destination wins; otherwise the row's link (plain or web view) opens in
                    // whichever app handles web URLs.
                    val link = item.urlString ?: item.webViewUrlString
                    if (destination != null) {
                        navController.navigate(destination)
                    } else if (link != null) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(link))))
                    }
                }
            }
        }

        item(content = ComposableSingletons.topSpacerLambda)
        if (AuthRepository.isLoggedIn()) item {
            PrimaryButton(
                text = stringResource(R.string.settings_sign_out_confirmation_positive_action).uppercase(),
                modifier = Modifier.padding(bottom = 20.dp),
                onClick = { showLogout = true },
            )
        }
        item(content = ComposableSingletons.sectionLambda)
        item(content = ComposableSingletons.bottomSpacerLambda)
    }

    if (showLogout) {
        // Confirmed: log the event, sign out, and start over at the splash screen with this
        // activity finished, so Back cannot return to the signed-in screens.
        LogoutDialog(
            onConfirmLogout = {
                TalsabexApp.analytics.logEvent(SettingsEvent.SignOut)
                AuthManager.logout()
                showLogout = false
                context.getActivity()?.run {
                    startActivity(Intent(this, SplashActivity::class.java))
                    finish()
                }
            },
            onCancelLogout = { showLogout = false },
        )
    }
}
