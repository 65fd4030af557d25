/*
 * Puts the picked delivery address into the subscription cart, then opens the delivery schedule
 * step, popping the back stack back to source selection.
 */
package com.talsabex.compose.subscriptions.order

import androidx.navigation.NavHostController
import com.backend.fragment.ClientUserAddress
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.pos.type.SourceType

internal class DeliveryAddressSelected(private val navController: NavHostController) :
    Function1<ClientUserAddress, Unit> {
    override fun invoke(it: ClientUserAddress) {
        // This must come before navigating, because the schedule's view model factory reads this
        // address from the cart.
        SubscriptionCart.userAddress = it
        navController.navigate("schedule?sourceType=${SourceType.DELIVERY}", SourceSelectPopUp)
    }
}
