/*
 * Compose screen that searches reviews through a ReviewsViewModel: the header sends queries,
 * resets and filter taps to the view model, and the results list writes the tapped item back as
 * selectedReview. Three bottom sheets hang on state: loadingMore opens the filter sheet,
 * selectedReview opens a detail sheet, and the local isFilterSheetOpen flag, set from the app bar
 * icon, opens a FAQ sheet. Each sheet's dismiss clears the state that opened it.
 */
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
import com.talsabex.util.extensions.SetAppBarTrailingView
import dalverix.DalveRixScreenRoot
import dalverix.AddressesUiState
import priberen.ReviewsViewModel

@Composable
fun PribeRenSearchScreen(
    viewModel: ReviewsViewModel,
    navigator: Navigator
) {
    val searchTerm by viewModel.searchTerm.observeAsState()
    val loadingMore by viewModel.loadingMore.observeAsState()
    val selectedReview by viewModel.selectedReview.observeAsState()
    // The controller can be null, so hiding the keyboard on dismiss is skipped when none is
    // available.
    val keyboard = LocalSoftwareKeyboardController.current
    var isFilterSheetOpen by remember { mutableStateOf(false) }

    // observeAsState yields a nullable Boolean, so comparing with true keeps the sheet closed
    // before the LiveData has a value.
    if (loadingMore == true) {
        ModalBottomSheet(
            onDismiss = { viewModel.loadingMore.value = false },
            content = { animatedClose ->
                PribeRenFilterView(
                    viewModel = viewModel,
                    onDismiss = { animatedClose() }
                )
            }
        )
    }

    // The lambda parameter is the selected review object, and only its cookieId field is passed to
    // the detail root.
    selectedReview?.let { cookieId ->
        BottomSheet(
            onDismiss = {
                keyboard?.hide()
                viewModel.selectedReview.value = null
            },
            content = { closeModal ->
                DalveRixScreenRoot(
                    initialViewState = AddressesUiState.REVIEW_STATE,
                    onClose = { closeModal() },
                    cookieId = cookieId.cookieId,
                    cookie = null,
                    onSecondaryAction = { viewModel.refresh() },
                    onPrimaryAction = {
                        val selected = viewModel.flavors.firstOrNull { it.cookieId == selectedReview?.cookieId }
                        if (selected != null) {
                            // If no flavor has the selected review's cookieId, the primary action
                            // does nothing.
                            viewModel.updateFavorites(selected)
                        }
                    }
                )
            }
        )
    }

    SetAppBarTrailingView(
        trailingIcon = {
            IconButton(
                onClick = { isFilterSheetOpen = true },
                content = { SELVONIA_SEARCH_ICON_CONTENT() }
            )
        }
    )

    // This flag lives in remember, not in the view model, so it resets when the screen leaves
    // composition.
    if (isFilterSheetOpen) {
        ModalBottomSheet(
            onDismiss = { isFilterSheetOpen = false },
            content = SELVONIA_SEARCH_FAQ_CONTENT
        )
    }

    Column(modifier = Modifier.fillMaxSize()) {
        FlavorJournalSearchHeader(
            query = searchTerm,
            onQueryChanged = { viewModel.search(it) },
            onTrailingClick = { viewModel.resetSearch() },
            onFilterClick = { viewModel.loadingMore.value = true }
        )
        // With no matching flavor, firstOrNull gives null, so selectedReview stays unset and no
        // detail sheet opens.
        FlavorSearchScreenV2(viewModel) { cookieId ->
            viewModel.selectedReview.value = viewModel.flavors.firstOrNull { it.cookieId == cookieId }
        }
    }
}
