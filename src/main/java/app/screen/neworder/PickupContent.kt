package app.screen.neworder

import androidx.compose.runtime.Composable
import app.navigation.Navigator
import com.pos.type.SourceType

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
 * the arguments its safe-args class reads: source type, order date and the catering flag; no address.
 */
@Composable
fun NewOrderLauncher(sourceType: SourceType, preselectedOrderDate: String?, isCateringOrder: Boolean) {
    NewOrderLauncher(sourceType, null, preselectedOrderDate, isCateringOrder)
}
