package app.screen.neworder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import app.data.GsonProvider
import com.backend.fragment.ClientUserAddress
import com.pos.type.SourceType
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.findAppCompatActivity

/**
 * Content of the new order destination: opens the activity's new order screen for the chosen
 * order type, with the delivery address when one was chosen.
 */
@Composable
fun newOrderContent(
    sourceType: SourceType,
    address: ClientUserAddress?,
    preselectedOrderDate: String?,
    isCateringOrder: Boolean,
) {
    NewOrderLauncher(sourceType, address, preselectedOrderDate, isCateringOrder)
}

/**
 * Content of the new delivery order destination: opens the activity's new order screen for a
 * delivery to the chosen address.
 */
@Composable
fun deliveryContent(address: ClientUserAddress, preselectedOrderDate: String?, isCateringOrder: Boolean) {
    NewOrderLauncher(SourceType.DELIVERY, address, preselectedOrderDate, isCateringOrder)
}

/**
 * As [NewOrderLauncher] without an address, but hands the address to the new order screen as the
 * JSON its arguments read (clientUserAddressJson), so that it selects that address.
 */
@Composable
fun NewOrderLauncher(
    sourceType: SourceType,
    address: ClientUserAddress?,
    preselectedOrderDate: String?,
    isCateringOrder: Boolean,
) {
    val activity = LocalContext.current.findAppCompatActivity() as? BaseMainActivity
    LaunchedEffect(sourceType, address, preselectedOrderDate, isCateringOrder) {
        activity?.navHostFragment?.navController?.navigate(
            R.id.newOrderFragment2,
            bundleOf(
                "sourceType" to sourceType,
                "productName" to null,
                "orderInProgress" to null,
                "orderDate" to preselectedOrderDate,
                "isCateringOrder" to isCateringOrder,
                "showBagFromActivity" to false,
                "clientUserAddressJson" to address?.let { GsonProvider.gson.toJson(it) },
            )
        )
    }
}
