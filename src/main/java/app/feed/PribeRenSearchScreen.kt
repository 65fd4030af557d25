package app.feed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.navigation.Navigator
import bottomsheet.compose.BottomSheet
import bottomsheet.compose.ModalBottomSheet
import com.talsabex.util.extensions.setAppBarTrailingView
import dalverix.DalveRixScreenRoot
import dalverix.DalveRixTab
import priberen.ReviewsViewModel

@Composable
fun PribeRenSearchScreen(
    viewModel: ReviewsViewModel,
    navigator: Navigator
) {
    val searchTerm by viewModel.searchTerm.observeAsState()
    val loadingMore by viewModel.loadingMore.observeAsState()
    val selectedReview by viewModel.selectedReview.observeAsState()
    val keyboard = LocalSoftwareKeyboardController.current
    var isFilterSheetOpen by remember { mutableStateOf(false) }

    // The filter sheet is shown while loadingMore is true, and the search button sets that flag.
    // Comparing with true keeps the sheet closed while the observed value is still null.
    if (loadingMore == true) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.loadingMore.value = false },
            sheetContent = { animatedClose ->
                PribeRenFilterView(
                    viewModel = viewModel,
                    onResetFilter = { animatedClose() }
                )
            }
        )
    }

    // The profile sheet stays open while selectedReview holds a cookie id. Dismissing it hides the
    // keyboard and clears the id.
    selectedReview?.let { cookieId ->
        BottomSheet(
            onDismissRequest = {
                keyboard?.hide()
                viewModel.selectedReview.value = null
            },
            sheetContent = { closeModal ->
                DalveRixScreenRoot(
                    navTab = DalveRixTab.REVIEW_STATE,
                    onClickClose = { closeModal() },
                    cookieId = cookieId,
                    userId = null,
                    onTapRefresh = { viewModel.refresh() },
                    onTapFavorite = {
                        val selected = viewModel.flavors.firstOrNull { it.cookieId == selectedReview }
                        if (selected != null) {
                            // Only a flavor whose cookieId matches the current selection is
                            // updated. With no match, tapping favorite does nothing.
                            viewModel.updateFavorites(selected)
                        }
                    }
                )
            }
        )
    }

    setAppBarTrailingView(
        trailingView = {
            IconButton(
                onClick = { isFilterSheetOpen = true },
                content = { searchIconContent() }
            )
        }
    )

    // This flag is local remembered state, so it is lost when the screen leaves composition.
    if (isFilterSheetOpen) {
        ModalBottomSheet(
            onDismissRequest = { isFilterSheetOpen = false },
            sheetContent = { searchFaqContent() }
        )
    }

    Column(modifier = Modifier.fillMaxSize()) {
        FlavorJournalSearchHeader(
            query = searchTerm,
            onQueryChange = { viewModel.search(it) },
            onClear = { viewModel.resetSearch() },
            onSearchClick = { viewModel.loadingMore.value = true }
        )
        // Storing the tapped cookie id opens the profile sheet above.
        FlavorSearchScreen(viewModel) { cookieId ->
            viewModel.selectedReview.value = cookieId
        }
    }
}
