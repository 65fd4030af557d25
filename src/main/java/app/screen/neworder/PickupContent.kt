package app.screen.neworder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import app.navigation.Navigator
import com.pos.type.SourceType
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.findAppCompatActivity

/**
 * Content of the new pickup (curbside) order destination: opens the activity's new order screen
 * for a pickup order at the selected store.
 */
@Composable
fun pickupContent(navigator: Navigator, preselectedOrderDate: String?, isCateringOrder: Boolean) {
    NewOrderLauncher(SourceType.PICKUP, preselectedOrderDate, isCateringOrder)
}

/**
 * Opens the activity's new order screen (the newOrderFragment2 destination of its nav graph) with
 * the arguments its safe-args class reads: source type, order date and the catering flag.
 */
@Composable
fun NewOrderLauncher(sourceType: SourceType, preselectedOrderDate: String?, isCateringOrder: Boolean) {
    val activity = LocalContext.current.findAppCompatActivity() as? BaseMainActivity
    LaunchedEffect(sourceType, preselectedOrderDate, isCateringOrder) {
        activity?.navHostFragment?.navController?.navigate(
            R.id.newOrderFragment2,
            bundleOf(
                "sourceType" to sourceType,
                "productName" to null,
                "orderInProgress" to null,
                "orderDate" to preselectedOrderDate,
                "isCateringOrder" to isCateringOrder,
                "showBagFromActivity" to false,
                "clientUserAddressJson" to null,
            )
        )
    }
}
