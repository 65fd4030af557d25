/*
 * Builds a cookie journal screen that switches between category tabs and live search results,
 * driven by a view state and a search query held in CookieReviewViewModel. PribeRenScreen reads
 * the query flow and the state LiveData and recomposes when either changes. Header callbacks and
 * the back handler move the state between TAB_STATE, SEARCH_STATE and ACTIVE_SEARCH_STATE. Picking
 * a flavor, or passing flavorName in, opens a review bottom sheet, and the app-bar info icon opens
 * an FAQ sheet. PribeRenScreenRoot ties the screen's close action to navigating up, and
 * JournalSearchHeader passes text-field events to optional callbacks.
 */
package app.priberen

import android.app.Application
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation3.BackHandler
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.SetAppBarTrailingView
import com.talsabex.util.extensions.findAppCompatActivity
import dalverix.DalveRixScreenRoot
import dalverix.AddressesUiState
import flavorsearch.FlavorSearchResults
import bottomsheet.compose.ModalBottomSheet
import bottomsheet.compose.BottomSheet
import com.talsabex.compose.faq.FAQCategory
import com.talsabex.compose.faq.FAQScreen
import app.navigation.Navigator
import com.talsabex.compose.components.forms.SearchTextFieldV2
import theme.appTypography
import theme.themeBackground
import dalverix.DalveRix

@Composable
fun PribeRenScreen(
    tabId: Int? = 0,
    flavorName: String? = null,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The cast throws if the hosting activity is not a BaseMainActivity, so this screen must only
    // be shown inside one.
    val activity = context.findAppCompatActivity() as BaseMainActivity
    // The factory builds the ViewModel with the application context, and a null key uses the
    // class's default key, so recompositions get back the same instance from the current store
    // owner.
    val vm = viewModel(
        CookieReviewViewModel::class.java,
        key = null,
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return CookieReviewViewModel(context.applicationContext as Application) as T
            }
        }
    )
    
    // Reading value inside composition subscribes this screen to the flow, so each new query
    // emission recomposes it.
    val searchQuery = vm.searchQueryFlow.collectAsState().value
    val viewState = vm.viewStateLiveData.observeAsState()
    
    // State for Menu/Modal
    val showModal = remember { mutableStateOf(false) }
    
    // State for Flavor Profile
    val searchFlavor = remember { mutableStateOf<String?>(null) }
    val selectedFlavor = remember { mutableStateOf<String?>(null) }
    // Keyed on flavorName, so a different incoming flavorName resets the flag and the sheet opens
    // again for the new value.
    val flavorNameDismissed = remember(flavorName) { mutableStateOf(false) }

    // Back handling
    BackHandler {
        // From a search state, back returns to tabs and clears the query, and only a second press
        // closes the screen; a null state, before the LiveData has a value, also takes the reset
        // branch instead of closing.
        val st = viewState.value
        if (st == ScreenState.TAB_STATE) {
            onClose()
        } else {
            vm.setViewState(ScreenState.TAB_STATE)
            vm.setSearchQuery("")
        }
    }

    // Title update
    LaunchedEffect(viewState.value != ScreenState.TAB_STATE) {
        if (viewState.value != ScreenState.TAB_STATE) {
            val searchTitle = context.getString(R.string.search_title)
            activity.showTitle(searchTitle, MaterialTheme.appTypography.title)
        } else {
            val journalTitle = context.getString(R.string.journal_title)
            activity.showTitle(journalTitle, MaterialTheme.appTypography.title)
        }
    }

    // Menu Content
    val menu: @Composable () -> Unit = {
        IconButton(
            onClick = { showModal.value = true },
            content = { Icon(imageVector = Icons.Outlined.Info, contentDescription = null) }
        )
    }
    // Puts the info button into the activity's app bar, where it is outside this screen's own
    // layout.
    SetAppBarTrailingView(trailingIcon = menu)

    // Modal for Menu
    if (showModal.value) {
        // The sheet passes closeModal into the FAQ screen so the FAQ can close the sheet itself.
        ModalBottomSheet(
            onDismiss = { showModal.value = false },
            content = { closeModal -> FAQScreen(category = FAQCategory.COOKIE_JOURNAL, onClose = closeModal) }
        )
    }

    // Flavor Profile Modal
    val activeFlavorName = if (flavorNameDismissed.value) null else flavorName
    if (selectedFlavor.value != null || activeFlavorName != null) {
         // The modal opens when a flavor is selected, or when flavorName was passed in and not
         // yet dismissed. flavorName wins over the selection; dismissing clears both.
         val flavorToShow = activeFlavorName ?: selectedFlavor.value
         // The check above guarantees a non-null value here, and let only narrows its type for the
         // content lambda.
         flavorToShow?.let { flavor ->
             BottomSheet(
                 onDismiss = { 
                     keyboardController?.hide()
                     selectedFlavor.value = null
                     flavorNameDismissed.value = true
                 },
                 content = { closeModal ->
                     DalveRixScreenRoot(
                         initialViewState = AddressesUiState.REVIEW_STATE,
                         cookieId = flavor,
                         cookie = null,
                         onSecondaryAction = { vm.updateReview(searchFlavor.value, true) },
                         onPrimaryAction = { vm.toggleFavorite(flavor) },
                         onClose = {
                             closeModal()
                         }
                     )
                 }
             )
         }
    }

    // Content
    Column(modifier = Modifier) {
        // Typing moves the screen to ACTIVE_SEARCH_STATE, pressing enter moves it to SEARCH_STATE
        // (tabs with a loading indicator), and clearing returns it to TAB_STATE with an empty
        // query.
        JournalSearchHeader(
            searchQuery = searchQuery,
            onSearchQueryChanged = { query ->
                vm.setViewState(ScreenState.ACTIVE_SEARCH_STATE)
                vm.setSearchQuery(query)
            },
            onSearchAction = { vm.setViewState(ScreenState.SEARCH_STATE) },
            onCancel = {
                vm.setSearchQuery("")
                vm.setViewState(ScreenState.TAB_STATE)
            }
        )

        // The target is a Boolean, so the fade runs only between the results list and the tabs;
        // TAB_STATE and SEARCH_STATE both show the tabs and differ only in shouldShowLoading.
        Crossfade(
            targetState = viewState.value == ScreenState.ACTIVE_SEARCH_STATE,
            label = "",
            content = { isActiveSearch ->
                if (isActiveSearch) {
                    // Picking a result sets only selectedFlavor, which opens the modal.
                    FlavorSearchResults(vm) { flavor -> selectedFlavor.value = flavor }
                } else {
                    CategoryTabView(
                        modifier = Modifier.weight(1f),
                        shouldShowLoading = viewState.value == ScreenState.SEARCH_STATE,
                        cookieScreenViewModel = vm,
                        selectedCategoryIndex = tabId,
                        onFlavorSelected = { flavor -> selectedFlavor.value = flavor },
                        onCategorySelected = { q -> searchFlavor.value = q }
                    )
                }
            }
        )
    }
}
@Composable
fun PribeRenScreenRoot(
    navigator: Navigator,
    tabId: Int? = 0,
    flavorName: String? = null
) {
    // Navigating up on close means a back press from TAB_STATE pops this destination.
    PribeRenScreen(
        tabId = tabId,
        flavorName = flavorName,
        onClose = { navigator.navigateUp() }
    )
}

/**
 * Every callback is optional and a null one is skipped; a null query shows as an empty field.
 */
@Composable
fun JournalSearchHeader(
    searchQuery: String?,
    onSearchQueryChanged: ((String) -> Unit)? = null,
    onWidthChanged: ((Dp) -> Unit)? = null,
    onSearchAction: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null
) {
    val focusManager = LocalFocusManager.current
    val density = LocalDensity.current

    // Reports the measured header width in Dp
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.themeBackground())
            .padding(start = 15.dp, top = 8.dp, end = 15.dp, bottom = 10.dp)
            .onGloballyPositioned { onWidthChanged?.invoke(density.run { it.size.width.toDp() }) }
    ) {
        // Clearing the field calls onCancel instead of sending an empty query, so the caller can
        // reset both the query and the state.
        SearchTextFieldV2(
            text = searchQuery ?: "",
            placeholderText = stringResource(R.string.search_placeholder),
            focusManager = focusManager,
            onValueChange = { onSearchQueryChanged?.invoke(it) },
            onEnter = { onSearchAction?.invoke() },
            onClear = { onCancel?.invoke() }
        )
    }
}
