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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.destinations.PriveFenRootScreenDestination
import com.customer.fragment.MarketingCarouselItem
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import more.components.MoreScreenGroupHeader
import more.components.MoreScreenMarketingBanner
import more.components.MoreScreenNavItem

/**
 * The More menu, the start of the "more" graph: the header banner (the active tour's banner or
 * the marketing carousel, as [CategoryMenuViewModel.uiState] says), the grouped rows of
 * [CategoryMenuViewModel.categoryItems], then the legal links, the app details and a bottom spacer.
 * A row with a destination navigates to it; a row with a link opens the link.
 */
@Composable
fun MoreScreen(navController: DestinationsNavigator) {
    val viewModel: CategoryMenuViewModel = viewModel()
    val items by viewModel.categoryItems.observeAsState(emptyList())
    val uiState by viewModel.uiState.observeAsState()
    val context = LocalContext.current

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
        item(content = ComposableSingletons.sectionLambda)
        item(content = ComposableSingletons.bottomSpacerLambda)
    }
}
