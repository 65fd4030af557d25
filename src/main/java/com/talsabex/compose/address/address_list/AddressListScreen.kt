/*
 * Shows the user's addresses from AddressViewModel as a searchable, pull-to-refresh list, with a
 * delete confirmation dialog, an error alert and an address form. Local remembered flags decide
 * which overlay appears. List items set these flags through callbacks, and the next recomposition
 * acts on them. Searching, refreshing and deleting are passed to the view model. The form opens
 * either through navigation, when a NavHostController is given, or in a bottom sheet.
 */
package com.talsabex.compose.address.address_list

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.backend.fragment.ClientUserAddress
import com.backend.type.UserAddressInput
import com.talsabex.R
import com.talsabex.compose.address.components.DeleteAddressAlertView
import com.talsabex.compose.address.edit.AddressValidationViewModel
import com.talsabex.compose.address.edit.NewAddressFormScreen
import com.talsabex.compose.components.Dialog
import com.talsabex.compose.components.bottom_sheet.BottomSheet
import com.talsabex.compose.components.forms.SearchOutlinedTextField
import com.talsabex.managers.GsonManager
import com.talsabex.ui.components.LoadingIndicator
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * When navHostController is null, the address form is shown inline in a bottom sheet instead of on
 * a navigation route.
 */
@Composable
fun AddressListScreen(
    viewModel: AddressViewModel,
    navHostController: NavHostController? = null,
    headerContent: @Composable () -> Unit,
    showDefaultAddress: Boolean = false,
    onAddressClick: (ClientUserAddress) -> Unit = { }
) {
    // Called without an initial value, so state is null until the LiveData emits; while null, none
    // of the list branches below match and only the header is drawn.
    val state by viewModel.state.observeAsState()
    // Holds the id of the address waiting for delete confirmation; null means no dialog.
    var showDeleteAlert by remember { mutableStateOf<String?>(null) }
    // Defaults to false so no alert appears before the first emission.
    val error by viewModel.error.observeAsState(false)
    var query by remember { mutableStateOf("") }
    // A non-null value opens the form filled with that address; newAddressBottomSheet opens it for
    // a new address while this stays null.
    var showBottomSheet by remember { mutableStateOf<UserAddressInput?>(null) }
    var newAddressBottomSheet by remember { mutableStateOf(false) }

    if (showBottomSheet != null || newAddressBottomSheet) {
        if (navHostController != null) {
            // The address input is serialized to JSON with Gson and escaped with Uri.encode so it
            // fits in the route's query parameter; for a new address the serialized input is null.
            navHostController.navigate("addressList/edit?address=${Uri.encode(GsonManager.gson.toJson(showBottomSheet))}")
            // Both flags are cleared right after navigating so the next recomposition does not
            // navigate again.
            showBottomSheet = null
            newAddressBottomSheet = false
        } else {
            // Dismissing the sheet clears both flags, which removes the sheet on the next
            // recomposition.
            BottomSheet(onDismissRequest = {
                showBottomSheet = null
                newAddressBottomSheet = false
            }, expanded = false) { close ->
                Box(
                    Modifier
                        .clip(
                            RoundedCornerShape(
                                topStartPercent = 10,
                                topEndPercent = 10
                            )
                        )
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Remembered on the sheet's first composition, so the form works on its own
                    // copy of the address and later changes to showBottomSheet do not reset it.
                    val state = remember {
                        mutableStateOf(showBottomSheet)
                    }
                    // Gets a fresh or existing AddressValidationViewModel from the current
                    // ViewModelStoreOwner; inside this block the name hides the screen's viewModel
                    // parameter.
                    val viewModel: AddressValidationViewModel = viewModel()
                    // Finishing and succeeding both only close the sheet; the two values passed on
                    // success are ignored here.
                    NewAddressFormScreen(
                        viewModel = viewModel,
                        state = state,
                        showCanDeliverError = false,
                        onDoneClicked = {
                            close()
                        },
                        onSuccess = { _, _ ->
                            close()
                        }
                    )
                }
            }
        }
    }

    // The dialog exists only while an address id is pending, and dismissing it clears the id.
    showDeleteAlert?.let { addressId ->
        Dialog(
            onDismiss = {
                showDeleteAlert = null
            }
        ) {
            Box(
                Modifier.background(
                    MaterialTheme.colors.background,
                    RoundedCornerShape(5)
                )
            ) {
                // Confirming deletes the captured address and then hides the dialog, so a second
                // tap cannot reach it.
                DeleteAddressAlertView(onClick = {
                    viewModel.deleteAddress(addressId = addressId)
                    showDeleteAlert = null
                }) {
                    // The cancel lambda only hides the dialog without deleting.
                    showDeleteAlert = null
                }
            }
        }
    }

    // viewModel.error is written back to false by both dismissal and the Ok button, which removes
    // the alert.
    if (error) {
        AlertDialog(
            onDismissRequest = {
                viewModel.error.value = false
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.error.value = false
                    }
                ) { Text("Ok") }
            },
            title = {
                Text(stringResource(R.string.error))
            },
            text = {
                Text(stringResource(R.string.unexpected_error))
            }
        )
    }

    // Fills the screen with the header on top, then the search field and the list below it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("ADDRESS_LIST_SCREEN"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        headerContent()

        // The search field and list appear only for the Addresses, Empty and Loading states; any
        // other state, or null, leaves just the header.
        if (state is AddressViewState.Addresses || state is AddressViewState.Empty || state is AddressViewState.Loading) {
            // Typing stores the text locally and runs a query; runQueryWithInput runs the query
            // without changing the stored text.
            SearchOutlinedTextField(
                Modifier
                    .testTag("SEARCH_FOR_AN_ADDRESS")
                    .background(MaterialTheme.colors.surface)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                query = query,
                labelResId = R.string.search_for_address,
                onQueryUpdate = {
                    query = it
                    viewModel.performQuery(query = it)
                },
                runQueryWithInput = {
                    viewModel.performQuery(query = it)
                }
            )
            when {
                // While loading, the indicator takes the list's place under the search field.
                state is AddressViewState.Loading -> LoadingIndicator(
                    modifier = Modifier
                        .background(MaterialTheme.colors.surface)
                )
                else -> {
                    // weight(1f) gives the list all the height left after the header and search
                    // field.
                    Box(
                        Modifier
                            .weight(1f)
                            .background(MaterialTheme.colors.surface),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // isRefreshing is fixed at false, so the pull gesture only triggers
                        // fetchAddresses and no refresh spinner stays visible.
                        SwipeRefresh(
                            state = rememberSwipeRefreshState(
                                isRefreshing = false
                            ),
                            onRefresh = {
                                viewModel.fetchAddresses()
                            },
                        ) {
                            LazyColumn(
                                Modifier
                                    .testTag("ADDRESS_LIST"),
                                contentPadding = PaddingValues(bottom = 16.dp)
                            ) {
                                // The callbacks let each item set this screen's delete, edit and
                                // new-address flags. The same query is passed in so the content
                                // sees the current search text.
                                AddressListScreenContent(
                                    showDefaultAddress = showDefaultAddress,
                                    state = state,
                                    viewModel = viewModel,
                                    showDeleteAlert = { showDeleteAlert = it },
                                    showBottomSheet = { showBottomSheet = it },
                                    onAddressClicked = onAddressClick,
                                    query = query,
                                    newAddressBottomSheet = { newAddressBottomSheet = it }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
