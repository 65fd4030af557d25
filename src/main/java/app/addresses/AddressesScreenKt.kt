/*
 * Renders an address list in Compose for two entry points: account settings, and an address picker
 * that reports back through onAction. Both wrap addressesView, which observes the view model's
 * suggestion state and selected address, keeps the search query as local state, and sends each
 * query change to viewModel.search. While the query is non-empty, the list shows search results
 * followed by a header with an add button. When the query is empty, it shows saved addresses as
 * swipeable cards. Add and edit requests travel up through onAddEditAddress, and each caller maps
 * the item and navigates to its own add/edit destination.
 */
package app.addresses

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.addresses.components.SavedAddressItemView
import app.addresses.components.SearchedAddressItemView
import com.talsabex.compose.components.forms.SearchTextField
import app.location.LoadingIndicator
import app.navigation.Navigator
import app.navigation3.BackHandler
import app.destinations.AddEditAddressFromAccountSettingsScreenDestination
import app.destinations.AddEditAddressScreenDestination
import app.ui.components.DraggableItem
import app.ui.components.PrimaryButton
import app.ui.components.PrimaryButtonWithGradient
import com.backend.fragment.ClientUserAddress
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.getAddress
import theme.appTypography
import theme.Grey10

/**
 * Account-settings entry. showLoading keeps its false default and no onSelect is passed, so cards
 * are not clickable, swipe actions stay enabled and the add-new button row is shown. A null item
 * from the header's add button gives a null addressInput, so the route is built without an address
 * to edit.
 */
@Composable
fun showAddressesFromAccountSettings(navigator: Navigator, viewModel: AddressesViewModel) {
    addressesView(
        viewModel = viewModel,
        onAddEditAddress = { selectedAddress ->
            val addressInput = selectedAddress?.let {
                UserAddressMapper.toAddressInput(it)
            }

            navigator.navigate(AddEditAddressFromAccountSettingsScreenDestination.buildRoute(addressInput))
        }
    )
}

/**
 * Picker entry. A back press reports CLOSE with no address, and a tap on a saved card reports
 * SELECT with its ClientUserAddress. Passing showLoading = true disables the swipe actions and
 * turns on the item view's action and edit flags instead.
 */
@Composable
fun addressesScreen(navigator: Navigator, viewModel: AddressesViewModel, onAction: (AddressAction, ClientUserAddress?) -> Unit) {
    BackHandler(onBack = {
        onAction(AddressAction.CLOSE, null)
    })

    addressesView(
        viewModel = viewModel,
        showLoading = true,
        onAddEditAddress = { selectedAddress ->
            val addressInput = selectedAddress?.let {
                UserAddressMapper.toAddressInput(it)
            }

            navigator.navigate(AddEditAddressScreenDestination.buildRoute(addressInput))
        },
        onSelect = { selectedAddress ->
            if (selectedAddress is AddressSelectionItem.CustomerAddressItem) {
                onAction(AddressAction.SELECT, selectedAddress.address)
            }
        }
    )
}

/**
 * Shared list body. A null onSelect is what makes cards non-clickable, while showLoading does not
 * drive the spinner, which depends only on uiState.
 */
@Composable
fun addressesView(
    viewModel: AddressesViewModel,
    showLoading: Boolean = false,
    onAddEditAddress: (AddressSelectionItem?) -> Unit,
    onSelect: ((AddressSelectionItem) -> Unit)? = null,
) {
    val uiState by viewModel.suggestionsState.observeAsState()
    val mediator by viewModel.mediator.observeAsState()
    val selectedItem by viewModel.selectedAddress.observeAsState()
    
    // The query lives only in this composition and is not read back from the view model, so a
    // fresh composition starts with an empty search field.
    var query by remember { mutableStateOf("") }
    
    // This is null when nothing is selected or the selected item is not a saved address, and then
    // no card is marked as default.
    val selectedUserAddress = selectedItem as? AddressSelectionItem.CustomerAddressItem
    // The spinner shows only while uiState is AddressListState.UpdatedAddresses; a null state
    // before the first LiveData value counts as not loading, so the list is shown.
    val isLoading = (uiState as? AddressListState.UpdatedAddresses) != null
    
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
        ) {
            // Every keystroke calls search. Clearing resets both the local query and the view
            // model's search to an empty string, which also switches the list back to saved
            // addresses.
            SearchTextField(
                modifier = Modifier.padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 10.dp),
                value = query,
                placeholder = R.string.add_address_search_text,
                onValueChange = { newValue ->
                    query = newValue
                    viewModel.search(newValue)
                },
                onSearch = {
                    viewModel.search(query)
                },
                onClear = {
                    query = ""
                    viewModel.search("")
                }
            )
        }
        
        // Crossfades between the spinner and the list each time isLoading flips.
        Crossfade(targetState = isLoading, label = "") { loading ->
            if (loading) {
                LoadingIndicator()
            } else {
                LazyColumn(contentPadding = PaddingValues(vertical = 10.dp)) {
                    // A null uiState gives an empty list. The search branch then shows only its
                    // header, and the saved-address branch is skipped.
                    val addresses = uiState?.addresses ?: emptyList()
                    
                    // The branch depends on the local query, not on the kinds of items in uiState.
                    // After typing "ma", for example, the list stays in search mode until the
                    // query is cleared, whatever the view model posts.
                    if (query.isNotEmpty()) {
                        // Items that are not MapboxAddressItem still take an index slot but emit
                        // nothing.
                        items(addresses.size) { index ->
                            val searchedAddress = addresses[index]
                            
                            if (searchedAddress is AddressSelectionItem.MapboxAddressItem) {
                                SearchedAddressItemView(
                                    modifier = Modifier.animateItem(),
                                    name = searchedAddress.mapboxAddress.getAddress()?.formattedTitle,
                                    line2 = searchedAddress.mapboxAddress.getAddress()?.formattedSubtitle,
                                    onClick = {
                                        onAddEditAddress(searchedAddress)
                                    }
                                )
                            }
                        }
                        
                        // The header comes after the results, so its add button is reached by
                        // scrolling past them.
                        item {
                            SectionTitle(onAddEditAddress = onAddEditAddress)
                        }
                    } else if (uiState?.addresses?.isNotEmpty() == true) {
                        items(addresses.size) { index ->
                            val address = addresses[index]
                            
                            if (address is AddressSelectionItem.CustomerAddressItem) {
                                // Swiping reveals delete, which removes this address by its id,
                                // and edit, which opens the add/edit flow for it. Both are
                                // disabled when showLoading is true.
                                DraggableItem(
                                    primaryButtonText = stringResource(R.string.addresses_swipe_delete),
                                    secondaryButtonText = stringResource(R.string.addresses_swipe_edit),
                                    onPrimaryAction = {
                                        viewModel.removeAddressById(address.address.addressId)
                                    },
                                    onSecondaryAction = {
                                        onAddEditAddress(address)
                                    },
                                    enabled = !showLoading
                                ) {
                                    // selectedId comes from the view model's selectedAddress, not
                                    // from the list itself.
                                    AddressCard(
                                        selectedId = selectedUserAddress?.address?.addressId,
                                        item = address,
                                        showLoading = showLoading,
                                        onSelect = onSelect,
                                        viewModel = viewModel
                                    )
                                }
                            }
                        }

                        // This row appears only when showLoading is false, as in the
                        // account-settings entry.
                        if (!showLoading) {
                            item {
                                PrimaryButtonWithGradient(
                                    text = stringResource(R.string.addresses_add_new_address),
                                    onClick = { }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Header shown under the search results. Its button calls onAddEditAddress with null, which
 * callers turn into a route without an address to edit.
 */
@Composable
private fun SectionTitle(onAddEditAddress: (AddressSelectionItem?) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        Text(
            text = stringResource(id = R.string.address_search_savedAddress),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.appTypography.sectionTitle
        )
        
        PrimaryButton(
            text = stringResource(id = R.string.empty_address_list_title),
            onClick = {
                onAddEditAddress(null)
            }
        )
    }
}

/**
 * One saved-address row. isDefault compares against the view model's selected item, while
 * isPrimary compares against UserManager.selectedAddressId, so the two markers can fall on
 * different cards.
 */
@Composable
private fun LazyItemScope.AddressCard(
    selectedId: String?,
    item: AddressSelectionItem.CustomerAddressItem,
    showLoading: Boolean,
    onSelect: ((AddressSelectionItem) -> Unit)?,
    viewModel: AddressesViewModel
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .clickable(onClick = {
                if (onSelect != null) {
                    // The address is recorded as recent before onSelect runs, so the record is
                    // made even if the caller closes the screen in response.
                    viewModel.recordRecentAddress(item.address.addressId)
                    onSelect(item)
                }
            }, enabled = onSelect != null)
            .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 0.dp)
            .animateItem(),
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // showActions and showEdit both follow showLoading, so these controls appear only in the
        // picker entry.
        SavedAddressItemView(
            name = item.address.name ?: "",
            line2 = item.address.formattedTitle,
            line3 = item.address.formattedSubtitle,
            isDefault = selectedId == item.address.addressId,
            showActions = showLoading,
            isPrimary = UserManager.selectedAddressId == item.address.addressId,
            showEdit = showLoading,
            onEdit = {
               viewModel.setDefaultAddress(item.address.addressId)
            },
            onDelete = {
               viewModel.deleteSelectedAddress()
            }
        )

        Divider(
            color = Color.Grey10
        )
    }
}
