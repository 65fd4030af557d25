/*
 * Shows the customer's vouchers from the view model's filteredVouchers LiveData and asks the view
 * model to filter them once each time the screen enters composition. Each row is drawn inside a
 * VoucherCard as the list end of the voucher move. A tap stores that row's VoucherRoute in
 * selectedVoucher before navigating, so it is set by the time "voucher_screen" opens. An empty
 * list shows a message instead of rows, and a scan button always ends the list.
 */
package voucher.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.rewards.VoucherItemView
import app.rewards.card.VoucherCard
import com.talsabex.R
import com.talsabex.util.extensions.getVoucherTitle
import theme.appTypography

/**
 * The host's "voucher_list" route: the customer's vouchers that fit the view model's filters. A tap
 * selects the voucher and opens the "voucher_screen" route; the last row opens the scanner.
 */
@Composable
fun VoucherListScreen(
    navController: NavController,
    viewModel: VoucherViewModel,
    onScanVoucher: () -> Unit
) {
    // Read here in composition because the item lambdas below need a Context for getVoucherTitle.
    val context = LocalContext.current
    // The initial emptyList means the empty message shows until the LiveData first emits.
    val vouchers by viewModel.filteredVouchers.observeAsState(emptyList())

    // Keyed on Unit, so the effect runs once per entry into composition and not on recomposition;
    // leaving and coming back filters again.
    LaunchedEffect(Unit) {
        viewModel.filterVouchers()
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(15.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Only adds the message; the scan row below is still added, so an empty list shows the
        // message followed by the button.
        if (vouchers.isEmpty()) {
            item {
                Text(
                    text = stringResource(R.string.voucher_empty),
                    style = MaterialTheme.appTypography.body
                )
            }
        }
        // Keys keep each row's state with its voucher when the list changes order; LazyColumn
        // throws if two vouchers share a voucherId.
        itemsIndexed(vouchers, key = { _, voucher -> voucher.voucherId }) { index, voucher ->
            val route = VoucherRoute(voucher, voucher.voucherId, index)
            // The route's screenRoute and the VOUCHER_LIST source are passed so VoucherCard knows
            // which voucher and which screen this card is.
            VoucherCard(route = route.screenRoute, type = VoucherDisplaySource.VOUCHER_LIST) {
                VoucherItemView(
                    title = voucher.name ?: "",
                    description = voucher.getVoucherTitle(context),
                    onClick = {
                        viewModel.selectedVoucher.value = route
                        navController.navigate("voucher_screen")
                    },
                    icon = painterResource(route.iconRes)
                )
            }
        }
        // Always the last item, whether or not any vouchers are listed.
        item {
            TextButton(modifier = Modifier.fillMaxWidth(), onClick = onScanVoucher) {
                Text(text = stringResource(R.string.promos_scan_voucher))
            }
        }
    }
}
