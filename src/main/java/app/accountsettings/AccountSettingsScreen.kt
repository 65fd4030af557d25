/*
 * Builds the account settings start screen from three view models and a navigator. The preferred
 * store and default address are observed as LiveData state and loaded once when the screen enters
 * composition, so their entries fill in after the fetches complete. Each entry is a titled,
 * optionally tappable column followed by a divider, and tapping an entry hands a string route to
 * the navigator.
 */
package app.accountsettings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.accountdetails.AccountDetailsView
import app.accountdetails.AccountDetailsViewModel
import app.navigation.Navigator
import app.pickup.StoreSearchViewModel
import com.talsabex.R
import com.talsabex.compose.address.address_list.AddressItem
import com.talsabex.compose.address.address_list.AddressViewModel

/** Routes of the account_settings graph's other destinations. */
private const val ADDRESSES_ROUTE = "addresses_from_account_settings_screen"
/**
 * Passed as-is to navigator.navigate, so each string is the whole route, with no arguments
 * appended.
 */
private const val STORE_LOCATION_ROUTE = "store_location_from_account_settings_screen"
private const val ACCOUNT_DELETION_ROUTE = "account_deletion_screen"

/**
 * Start screen of the account_settings graph: the account's details, its default address and
 * preferred store, each address/store entry leading to its own screen, and account deletion.
 */
@Composable
fun AccountSettingsScreen(
    accountDetailsViewModel: AccountDetailsViewModel = viewModel(),
    storeSearchViewModel: StoreSearchViewModel,
    addressViewModel: AddressViewModel,
    navigator: Navigator,
) {
    // observeAsState yields null until the LiveData emits, so both entries first render with no
    // value under their titles.
    val selectedStore by storeSearchViewModel.selectedStore.observeAsState()
    val defaultAddress by addressViewModel.defaultAddress.observeAsState()

    // Keyed on Unit, the loads run once each time the screen enters composition, not on every
    // recomposition; leaving the screen and coming back runs them again.
    LaunchedEffect(Unit) {
        storeSearchViewModel.loadSelectedStore()
        addressViewModel.fetchAddresses()
    }

    // The column scrolls so the details view and all entries stay reachable on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(R.string.account_settings),
            style = MaterialTheme.typography.h5,
            modifier = Modifier.padding(16.dp)
        )

        // Account details: shown, and edited in place (app.accountdetails.AccountDetailsView), on the
        // secondary surface that the details' onSecondary text is drawn for
        Surface(color = MaterialTheme.colors.secondary) {
            AccountDetailsView(accountDetailsViewModel)
        }

        // Saved addresses, showing the default one
        AccountSettingsEntry(
            title = stringResource(R.string.settings_addresses),
            value = (defaultAddress as? AddressItem.CustomerAddressItem)?.customerUserAddress?.name,
            onClick = { navigator.navigate(ADDRESSES_ROUTE) }
        )

        // Preferred store
        AccountSettingsEntry(
            title = stringResource(R.string.account_settings_location_title),
            value = selectedStore?.name,
            onClick = { navigator.navigate(STORE_LOCATION_ROUTE) }
        )

        // A null value shows only the title, because the entry skips null or empty values.
        AccountSettingsEntry(
            title = stringResource(R.string.account_details_delete_account),
            value = null,
            onClick = { navigator.navigate(ACCOUNT_DELETION_ROUTE) }
        )
    }
}

/**
 * onClick defaults to null, which leaves the row unclickable rather than attaching an empty
 * handler.
 */
@Composable
private fun AccountSettingsEntry(title: String, value: String?, onClick: (() -> Unit)? = null) {
    // clickable comes before padding in the chain, so the touch area also covers the padded space.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(text = title, style = MaterialTheme.typography.subtitle1)
        if (!value.isNullOrEmpty()) {
            Text(text = value, style = MaterialTheme.typography.body2)
        }
    }
    // The divider sits outside the Column, so it spans the caller's width without the entry's
    // padding.
    Divider()
}
