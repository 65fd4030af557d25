/*
 * Shows a screen where the user picks an order type for the store held by PickupLocationViewModel,
 * then moves on to a new order. The loading flag and selected store come from the view model's
 * LiveData. Crossfade switches between a spinner, the two order-type options, and leaving the
 * screen when the store lacks both options. Tapping an option marks it selected in local state,
 * then onOrderTypeSelected passes the store to the view model and navigates with the chosen
 * SourceType.
 */
package app.cart2

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.destinations.NewOrderScreenDestination
import app.fulfillment.time.OrderTypeOption
import app.location.LoadingIndicator
import app.navigation.Navigator
import app.pickup.PickupLocationViewModel
import theme.appTypography
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.findAppCompatActivity
import com.talsabex.util.extensions.supportsCarryOutAndCurbside
import com.customer.fragment.PublicStoreInfo
import com.pos.type.SourceType
import com.talsabex.R

@Composable
fun OrderTypeSelectorScreen(
    navigator: Navigator,
    viewModel: PickupLocationViewModel = viewModel()
) {
    // Drives only which option is drawn as selected; it starts null so neither is highlighted, and
    // remember keeps it across recompositions only.
    val sourceType: MutableState<SourceType?> = remember { mutableStateOf(null) }
    // Without an initial value these states read null until their LiveData emits, which the
    // branches below treat separately from false.
    val loading = viewModel.loading.observeAsState()
    val selectedStore = viewModel.selectedStore.observeAsState()
    // The as cast throws if the hosting activity is not a BaseMainActivity.
    val fragmentActivity = LocalContext.current.findAppCompatActivity() as BaseMainActivity

    // Keyed on the store, so the title is reset whenever the selection changes; a null store
    // passes a null name.
    LaunchedEffect(selectedStore.value) {
        fragmentActivity.showTitle(selectedStore.value?.name, MaterialTheme.appTypography.titleLarge)
    }

    Crossfade(
        targetState = loading.value,
        modifier = Modifier.fillMaxSize()
    ) { isLoading ->
        if (isLoading == true) {
            // Only an explicit true shows the spinner; null and false fall through to the store
            // checks.
            LoadingIndicator()
        } else if (selectedStore.value.supportsCarryOutAndCurbside()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 15.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp)
                ) {
                    Text(
                        text = stringResource(R.string.how_would_you_like_your_order),
                        modifier = Modifier
                            .padding(top = 15.dp),
                        style = MaterialTheme.appTypography.titleLarge
                    )
                    // The two options differ only in the SourceType recorded and sent.
                    OrderTypeOption(
                        title = stringResource(R.string.carry_out),
                        description = stringResource(R.string.choose_a_carryout_time),
                        icon = R.drawable.icon_pickup_24dp,
                        selected = sourceType.value == SourceType.CARRY_OUT
                    ) {
                        sourceType.value = SourceType.CARRY_OUT
                        onOrderTypeSelected(viewModel, navigator, selectedStore, SourceType.CARRY_OUT)
                    }
                    OrderTypeOption(
                        title = stringResource(R.string.pickup),
                        description = stringResource(R.string.choose_a_curbside_time),
                        icon = R.drawable.icon_curbside_24dp,
                        selected = sourceType.value == SourceType.PICKUP
                    ) {
                        sourceType.value = SourceType.PICKUP
                        onOrderTypeSelected(viewModel, navigator, selectedStore, SourceType.PICKUP)
                    }
                }
            }
        } else if (isLoading != null || selectedStore.value != null) {
            // Reached when the store lacks both options; it runs once while this branch stays
            // composed. If both LiveData are still null, nothing is drawn and the screen stays
            // rather than leaving early.
            LaunchedEffect(Unit) {
                navigator.navigateUp()
            }
        }
    }
}

/**
 * Reads selectedStore at tap time, so the store current when the user taps is the one sent.
 */
private fun onOrderTypeSelected(
    viewModel: PickupLocationViewModel,
    navigator: Navigator,
    selectedStore: State<PublicStoreInfo?>,
    sourceType: SourceType
) {
    viewModel.selectPickupLocation(selectedStore.value)
    // Without view model args the route gets a null preselected date and a non-catering order.
    navigator.navigate(
        NewOrderScreenDestination.toRoute(
            sourceType = sourceType,
            preselectedOrderDate = viewModel.args?.preselectedOrderDate,
            isCateringOrder = viewModel.args?.isCateringOrder ?: false
        )
    )
}
