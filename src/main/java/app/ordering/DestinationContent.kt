package app.ordering

import androidx.compose.runtime.Composable
import app.screen.neworder.NewOrderLauncher
import com.pos.type.SourceType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Content of the new carry-out order destination: opens the activity's new order screen for a
 * carry-out order at the selected store.
 */
@Composable
fun DestinationContent(navController: DestinationsNavigator, preselectedOrderDate: String?, isCateringOrder: Boolean) {
    NewOrderLauncher(SourceType.CARRY_OUT, preselectedOrderDate, isCateringOrder)
}
